package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.chat

import android.app.Activity
import android.content.Intent
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.continueOnboarding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.launchApp
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.attach.SelectAttachDialogFragment
import java.io.File
import android.Manifest
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.FileImageDecoderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.NoCameraProviderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.contentUriOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.notePicture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.pickFromGallery
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.recognize
import com.google.mlkit.vision.text.TextRecognition
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer
import unnamed.ChatMessageUi
import unnamed.BaseMessageUi
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.os.Looper
import java.time.Duration

/**
 * Attaching a file in the main chat: the input's attach button opens the attach sheet, whose Files row opens the
 * device's picker; the picked file shows in the input, where its close button removes it. Picked again and sent
 * with a question, the file is uploaded and carried by the question, so the answer draws on it.
 */
@RunWith(RobolectricTestRunner::class)
class AttachFileTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun aPickedFileShowsInTheInputCanBeRemovedAndGoesWithTheQuestion() {
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "notes.txt")
        file.writeText("The meeting is on Tuesday at noon. Bring the slides.")
        val activity = launchApp().get()
        activity.continueOnboarding()
        activity.tapTab(MainFragmentTab.CHAT)
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        assertTrue(waitFor { chat.viewModel.currentChatId.value != null })
        val input = chat.requireView().findViewById<View>(R.id.file_attach_view)

        activity.attach(chat, contentUriOf(file))
        assertTrue(waitFor { ShadowLooper.idleMainLooper(); input.visibility == View.VISIBLE })
        assertEquals("TXT", input.findViewById<TextView>(R.id.file_ext).text.toString())
        input.findViewById<View>(R.id.close_on_top_right_angle).performClick()
        assertTrue(waitFor { ShadowLooper.idleMainLooper(); input.visibility == View.GONE })

        activity.attach(chat, contentUriOf(file))
        assertTrue(waitFor { ShadowLooper.idleMainLooper(); input.visibility == View.VISIBLE })
        chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("When is the meeting?")
        chat.requireView().findViewById<View>(R.id.send_btn).performClick()
        val answer = "You asked: When is the meeting?. Here is an answer to it. From the file: The meeting is on Tuesday at noon."
        assertTrue(waitFor(60_000) { chat.viewModel.messagesUi.value.any { it is BaseMessageUi && it.text == answer } })
        assertTrue(waitFor { ShadowLooper.idleMainLooper(); input.visibility == View.GONE })
    }
}

/**
 * The attach sheet's Photo row: each picture picked from the device's gallery shows as a picture in the input and in
 * its sent question, and is asked about (a class of its own: its App starts again).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is decoded for its preview
class AttachGalleryPictureTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @Test
    fun picturesFromTheGalleryShowInTheInputAndTheirQuestionsAndAreAskedAbout() {
        val activity = launchApp().get()
        activity.continueOnboarding()
        activity.tapTab(MainFragmentTab.CHAT)
        val chat = activity.tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        assertTrue(waitFor { chat.viewModel.currentChatId.value != null })
        // two pictures in turn, each a row of the device's gallery (the media store), the name its display name
        for ((n, picture) in listOf(Triple(320, 240, Color.RED), Triple(300, 500, Color.BLUE)).withIndex()) {
            val (width, height, colour) = picture
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_000${n + 1}.png") })!!
            activity.contentResolver.openOutputStream(uri)!!.use {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }

            activity.attach(chat, uri, "Photo")
            // the input's card shows the picture
            val card = chat.requireView().findViewById<View>(R.id.file_attach_1)
            val preview = card.findViewById<ImageView>(R.id.image_preview)
            // (the main looper's clock going on, so the card is laid out and the picture loads into it)
            assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); card.isShown && preview.isShown && preview.drawable != null })
            chat.requireView().findViewById<EditText>(R.id.new_input_view).setText("What is on it?")
            chat.requireView().findViewById<View>(R.id.send_btn).performClick()
            val answer = "You asked: What is on it?. Here is an answer to it. From the picture: a PNG image of ${width}x$height pixels."
            assertTrue(waitFor(60_000) { chat.viewModel.messagesUi.value.any { it is BaseMessageUi && it.text == answer } })
            // the sent question's row shows its picture
            val question = chat.viewModel.messagesUi.value.filterIsInstance<ChatMessageUi>().last()
            assertEquals("What is on it?", question.getText())
            val shown = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(question.getImages().single().toString(), shown)
            assertEquals(width to height, shown.outWidth to shown.outHeight)
            val list = chat.binding.chat.viewBinding.chatRv
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            val position = chat.chatAdapter.currentList.indexOf(question)
            list.scrollToPosition(position)
            list.layout(0, 0, 1080, 1920)
            val files = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RecyclerView>(R.id.files_container)
            assertEquals(1, files.adapter!!.itemCount)
            // drawn: the row's image view is laid out and holds that picture (its colour)
            assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); val image = files.getChildAt(0) as ImageView?
                image != null && image.width > 0 && image.height > 0 && (image.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == colour } == true })
        }
    }
}

/** The attach button, the sheet's [row] and the picker's answer [picked], a content Uri as a device's picker gives. */
private fun MainActivity.attach(chat: ChatFragment, picked: Uri, row: String = "Files") {
    chooseAttach(chat, row)
    val request = shadowOf(this as Activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
    shadowOf(this as Activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
    assertTrue(waitFor { ShadowLooper.idleMainLooper(); attachSheet() == null })
}

private fun MainActivity.attachSheet() = tabs.parentFragment!!.childFragmentManager.fragments.filterIsInstance<SelectAttachDialogFragment>().singleOrNull()

/** The input's attach button and the sheet's row of [title]. */
private fun MainActivity.chooseAttach(chat: ChatFragment, title: String) {
    chat.requireView().findViewById<View>(R.id.attach_btn).performClick()
    assertTrue(waitFor { attachSheet()?.view != null })
    Screen.settle(this)
    val rows = attachSheet()!!.requireView().findViewById<RecyclerView>(R.id.rvAttach)
    (0 until rows.childCount).map { rows.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.attachTitle).text == title }.performClick()
    ShadowLooper.idleMainLooper()
}

/**
 * The attach sheet's Camera and "Text from a photo" rows in the main chat open the camera (the test machine has none:
 * its gallery button gives the picture). The camera's picture goes back to the input as an attachment; the text read
 * off a photo (its preview, then the loading) goes back into the input.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileImageDecoderShadow::class, NoCameraProviderShadow::class], instrumentedPackages = ["androidx.camera.lifecycle"])
class AttachCameraTest {
    companion object {
        private val backend: BackendServer = BackendServer.start()
    }

    @After
    fun tearDown() {
        TextRecognition.textOnPictures = ""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_attachments" to ""))
    }

    @Test
    fun theCamerasPictureIsAttachedAndTheTextReadOffAPhotoFillsTheInput() {
        TextRecognition.textOnPictures = "Meeting at 10:30, room 4"
        // the remote config turns the sheet's OCR row on (its default list has it off)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_attachments" to """[{"type":"camera"},{"type":"ocr"}]"""))
        val activity = launchApp().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.continueOnboarding()
        activity.tapTab(MainFragmentTab.CHAT)
        val tabs = activity.tabs
        val chat = tabs.childFragmentManager.primaryNavigationFragment as ChatFragment
        assertTrue(waitFor { chat.viewModel.currentChatId.value != null })

        activity.chooseAttach(chat, "Camera")
        assertTrue(waitFor { tabs.childFragmentManager.primaryNavigationFragment?.view != null && tabs.navController.currentDestination?.id == R.id.ocrCameraFragment })
        pickFromGallery(activity, tabs, notePicture(), next = R.id.chatFragment)
        assertTrue(waitFor { ShadowLooper.idleMainLooper(); chat.requireView().findViewById<View>(R.id.file_attach_view).visibility == View.VISIBLE })

        activity.chooseAttach(chat, "Text from a photo")
        assertTrue(waitFor { tabs.childFragmentManager.primaryNavigationFragment?.view != null && tabs.navController.currentDestination?.id == R.id.ocrCameraFragment })
        pickFromGallery(activity, tabs, notePicture())
        recognize(tabs)
        assertTrue(waitFor { tabs.navController.currentDestination?.id == R.id.chatFragment })
        assertTrue(waitFor { ShadowLooper.idleMainLooper(); chat.requireView().findViewById<EditText>(R.id.new_input_view).text.toString() == "Meeting at 10:30, room 4" })
    }
}

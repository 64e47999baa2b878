package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner.PaywallTestParts
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.chatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.startModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.discoverModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.docsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.updateQuantity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.musicModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.voiceModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.TextToImageChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsV2Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style.StylesBottomSheetDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.FileImageDecoderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.NoCameraProviderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.notePicture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.pickFromGallery
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.recognize
import com.google.mlkit.vision.text.TextRecognition
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.Rule

/** The image chat's test app: the modules its screens take from Koin, a user signed in. */
fun textToImageFixture() = AppFixture(user = true) {
    listOf(PaywallTestParts().module, koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule,
        workersModule, imagesModule, paywallModule, authModule, chatModule, docsModule, discoverModule,
        koinRepositoryModule, startModule, musicModule, voiceModule)
}

/**
 * Frames come only as the clock moves on, as on a device, so the screen's endless animations (the
 * waiting indicator, the style button's pulse) do not run all at once.
 */
fun pauseFrames(app: AppFixture) {
    org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app.context)
}

fun idle(times: Int = 30) = repeat(times) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    Thread.sleep(20)
}

fun <T : View> View.all(type: Class<T>): List<T> =
    listOfNotNull(takeIf { type.isInstance(it) }?.let(type::cast)) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: emptyList())

/** What [find] reads off [list], laid out anew each frame, once [done] holds for it (at most [waitFor]'s time). */
fun <T> awaitLaidOut(list: RecyclerView, find: () -> T, done: (T) -> Boolean): T {
    var found = find()
    waitFor {
        idle(1)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        found = find()
        done(found)
    }
    return found
}

fun awaitImages(list: RecyclerView, count: Int): List<ImageView> = awaitLaidOut(list, {
    list.all(ImageView::class.java).filter { it.parent.let { p -> p is ViewGroup && p.id == R.id.imageContainer } }
}) { it.size == count }

/** The text-to-image chat from its destination, with [prompt] typed and sent. */
fun sendInNewChat(prompt: String): Triple<FragmentActivity, NavHostFragment, TextToImageChatFragment> {
    val (activity, host, fragment) = openNewChat()
    val root = fragment.requireView()
    root.findViewById<EditText>(R.id.new_input_view).setText(prompt)
    root.findViewById<View>(R.id.send_btn).performClick()
    return Triple(activity, host, fragment)
}

fun openNewChat(): Triple<FragmentActivity, NavHostFragment, TextToImageChatFragment> {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
    graph.setStartDestination(R.id.textToImageFragment)
    host.navController.setGraph(graph, bundleOf("ttiType" to TtiTypeNavArg.TEXT_TO_IMAGE, "chatId" to -1L))
    idle()
    val fragment = host.childFragmentManager.primaryNavigationFragment as TextToImageChatFragment
    return Triple(activity, host, fragment)
}

/**
 * The text-to-image chat from its destination in nav_graph: a typed prompt is sent, the backend
 * stand-in makes the images, and they show in the chat; a prompt picked from the empty input's list is sent the same way; regenerating asks for them again; a tapped image opens full screen, shares and saves; the style button's sheet saves the picked style; past the free day's images the limit screen opens instead.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class TextToImageChatTest {
    @get:Rule
    val app = textToImageFixture()
    private val backend get() = app.server
    private val koin get() = app.koin

    @Before
    fun setUp() = pauseFrames(app)


    @Test
    fun theStyleButtonOpensTheStyleSheetAndAPickedStyleIsSaved() {
        val (activity, host, fragment) = openNewChat()
        fragment.requireView().all(View::class.java).first { it.id == R.id.style_button && it.isShown }.performClick()
        idle()
        assertEquals(R.id.stylesBottomSheetDialogFragment, host.navController.currentDestination?.id)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<StylesBottomSheetDialogFragment>().single()
        val ghibli = activity.getString(R.string.text_to_image_style_ghibli)
        sheet.requireView().all(android.widget.TextView::class.java).first { it.text.toString() == ghibli }.performClick()
        idle()
        waitFor { runBlocking { koin.get<TextToImageSettingsRepository>().observeStyles().first().idKey } == "ghibli" }
        assertEquals(R.id.textToImageFragment, host.navController.currentDestination?.id)
        assertEquals("ghibli", runBlocking { koin.get<TextToImageSettingsRepository>().observeStyles().first().idKey })
    }

    @Test
    @Config(shadows = [FileImageDecoderShadow::class, NoCameraProviderShadow::class], instrumentedPackages = ["androidx.camera.lifecycle"])
    fun theAttachButtonReadsAPicturesTextIntoTheInput() {
        TextRecognition.textOnPictures = "a castle on a hill"
        val (activity, host, fragment) = openNewChat()
        fragment.requireView().findViewById<View>(R.id.attach_btn).performClick()
        idle()
        assertEquals(R.id.ocrCameraFragment, host.navController.currentDestination?.id)
        pickFromGallery(activity, host, notePicture())
        idle()
        recognize(host)
        // the loading reads the text and closes with the camera; back in the chat, the text is the input's
        val input = { (host.childFragmentManager.primaryNavigationFragment as? TextToImageChatFragment)?.view?.findViewById<EditText>(R.id.new_input_view)?.text?.toString() }
        waitFor { idle(1); input() == "a castle on a hill" }
        assertEquals(R.id.textToImageFragment, host.navController.currentDestination?.id)
        assertEquals("a castle on a hill", input())
        TextRecognition.textOnPictures = ""
    }

    @Test
    fun aFreeUserPastTheDayImagesGetsTheImageLimitScreen() {
        // The bundled limits give a free user 3 images a day: they are spent.
        runBlocking { repeat(3) { koin.get<ImageLimitLocalDataSource>().increment() } }
        val (_, host, _) = sendInNewChat("a lighthouse at dawn")
        idle()
        waitFor { idle(1); host.navController.currentDestination?.id == R.id.subscriptionPromoFragment }
        assertEquals(R.id.subscriptionPromoFragment, host.navController.currentDestination?.id)
        assertTrue(backend.users.values.all { it.credits == 10 })
    }

    @Test
    fun aPromptPickedFromTheEmptyInputsListIsSentAndComesBackAsImages() {
        runBlocking { koin.get<TextToImageSettingsRepository>().updateQuantity("1") }
        val (_, _, fragment) = openNewChat()
        val root = fragment.requireView()
        // The empty input lists the image prompts config's prompts (the bundled English copy until a sync).
        val prompts = root.findViewById<RecyclerView>(R.id.image_prompts_list)
        val lighthouse = "Draw a lighthouse on a rocky coast at sunset"
        val row = awaitLaidOut(prompts, { prompts.all(android.widget.TextView::class.java).firstOrNull { it.text.toString() == lighthouse } }) { it != null }
        row!!.performClick()
        idle()
        // The picked prompt is the input's text, and it is what is sent.
        assertEquals(lighthouse, root.findViewById<EditText>(R.id.new_input_view).text.toString())
        root.findViewById<View>(R.id.send_btn).performClick()
        val images = awaitImages(fragment.binding.chat.viewBinding.chatRv, 1)
        assertEquals(listOf(lighthouse), images.map { it.contentDescription })
    }

    @Test
    fun aTypedPromptComesBackAsImagesInTheChat() {
        runBlocking { koin.get<TextToImageSettingsRepository>().updateQuantity("2") }
        val (activity, host, fragment) = sendInNewChat("a lighthouse at dawn")
        val list = fragment.binding.chat.viewBinding.chatRv
        val images = awaitImages(list, 2)

        assertEquals(2, images.size)
        assertTrue(images.all { it.contentDescription == "a lighthouse at dawn" })
        val texts = list.all(android.widget.TextView::class.java).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
        assertTrue(texts.toString(), "a lighthouse at dawn" in texts)
        assertEquals(9, backend.users.values.single().credits)
        // The image chat's rows: the prompt, the answer with its images, and the spacer that closes the list.
        val rows = fragment.viewModel.messagesUi.value
        assertEquals(listOf(false, true), rows.filterIsInstance<unnamed.MessageUi>().map { it.isAnswer })
        assertTrue(rows.last() is unnamed.ChatPartUpdate)

        // Regenerate under the answer asks for the images again.
        list.all(View::class.java).first { it.id == R.id.regenerate }.performClick()
        val all = awaitImages(list, 4)
        assertEquals(8, backend.users.values.single().credits)

        // A tapped image opens the answer's images full screen; share hands the shown one on.
        all.first().performClick()
        idle()
        val details = host.childFragmentManager.primaryNavigationFragment as ImageDetailsV2Fragment
        waitFor { idle(1); details.binding.pager.adapter?.itemCount == 2 }
        assertEquals(2, details.binding.pager.adapter!!.itemCount)
        assertEquals("a lighthouse at dawn", details.binding.prompt.text.toString())
        details.binding.share.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(shared.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM).toString().startsWith("content://"))
        // Download saves the shown one into the gallery and says so.
        details.binding.download.performClick()
        idle()
        waitFor { idle(1); org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.image_saved_to_gallery) }
        assertEquals(activity.getString(R.string.image_saved_to_gallery), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // Back in the chat, a confirmed reset starts it over: its messages go.
        host.navController.popBackStack()
        idle()
        val chat = host.childFragmentManager.primaryNavigationFragment as TextToImageChatFragment
        chat.binding.resetBtn.performClick()
        idle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        waitFor { idle(1); chat.viewModel.messagesUi.value.none { it is unnamed.BaseMessageUi } }
        assertEquals(emptyList<Any>(), chat.viewModel.messagesUi.value.filterIsInstance<unnamed.BaseMessageUi>())
    }
}

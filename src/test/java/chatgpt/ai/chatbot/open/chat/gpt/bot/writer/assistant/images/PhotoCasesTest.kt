package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.images

import android.Manifest
import android.app.Application
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.discoverTestModules
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.assistantChatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.feedbackModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.FileImageDecoderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.NoCameraProviderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.notePicture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.contentUriOf
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.pickFromGallery
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PreviewData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading.PhotoCasesLoadingFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat.PhotoCasesChatFragment
import unnamed.MessageUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatView
import kotlinx.coroutines.runBlocking
import unnamed.ResultFlowHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.ContentDataNavArg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * A free user's tap on a free trend (remote config `and_trend_features`) of the CMS collection, the camera
 * permission given: the photo cases' start dialog opens the camera for the trend's picture, with the trend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [FileImageDecoderShadow::class, NoCameraProviderShadow::class], instrumentedPackages = ["androidx.camera.lifecycle"])
class PhotoCasesTest {
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() + feedbackModule + assistantChatModule }

    /** The trend collection on the activity's graph; the free trend's tap, camera permission given, opens the camera. */
    private fun openTheFreeTrendsCamera(): Pair<AppCompatActivity, NavHostFragment> {
        shadowOf(app.context).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.trendCollectionFragment)
        host.navController.setGraph(graph, bundleOf("systemNameContent" to "ai_photo_trends"))
        val list = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        settleUntil { list()?.findViewHolderForAdapterPosition(1) != null }

        list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.ocrCameraFragment }
        return activity to host
    }

    /** The camera's picture ([picture], from the gallery as [picked]) previewed for the free trend: the preview, once it shows it. */
    private fun previewThePicture(picture: File, picked: Uri = Uri.fromFile(picture)): Pair<NavHostFragment, View> {
        val (activity, host) = openTheFreeTrendsCamera()
        settleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        pickFromGallery(activity, host, picture, R.id.photoCasesPreviewFragment, picked)
        val preview = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleUntil { preview.findViewById<ImageView>(R.id.previewImage).drawable != null }
        return host to preview
    }

    @Test
    fun aFreeTrendsTapOpensTheCameraForItsPicture() {
        val (_, host) = openTheFreeTrendsCamera()
        val camera = host.navController.currentBackStackEntry!!
        assertEquals(R.id.ocrCameraFragment, camera.destination.id)
        assertEquals(CameraTarget.ImageContent, camera.arguments?.getSerializable("target"))
        assertEquals("pet_portrait", (camera.arguments?.getSerializable("contentDataNavArg") as ContentDataNavArg).folderId)
    }

    @Test
    fun theCamerasPictureIsPreviewedForTheTrend() {
        val picture = notePicture()
        val (host, preview) = previewThePicture(picture)
        assertNotNull(preview.findViewById<ImageView>(R.id.previewImage).drawable)
        val data = host.navController.currentBackStackEntry!!.arguments!!.getSerializable("data") as PreviewData.ImageContent
        assertEquals(listOf(Uri.fromFile(picture).toString()), data.paths)
        assertEquals("pet_portrait", data.contentData.folderId)
    }

    /**
     * A free user with requests left uses the photo, picked as a device's picker gives it (a content Uri): the loading
     * screen copies it into the cache, uploads it and has the trend's picture made of it by the backend stand-in, whose
     * task it checks until the picture is downloaded; then the case's chat opens with the photo and the made picture.
     */
    @Test
    fun usingThePhotoMakesTheTrendsPictureOfIt() {
        runBlocking { app.koin.get<UserInfoRepository>().saveCredits(6) }
        settleUntil { app.koin.get<UserInfoRepository>().hasAccess }
        val picture = notePicture()
        val picked = contentUriOf(picture)
        val (host, preview) = previewThePicture(picture, picked)

        preview.findViewById<View>(R.id.confirmButton).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.photoCasesLoadingFragment }
        val loading = host.navController.currentBackStackEntry!!.arguments!!
        assertEquals("ImageContent", loading.getString("type"))
        assertEquals(listOf(picked.toString()), (loading.getSerializable("data") as ImageRecognitionData).paths)
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? PhotoCasesLoadingFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as PhotoCasesLoadingFragment
        assertEquals("Making your picture", screen.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        val result = app.koin.get<ResultFlowHolder>().result
        settleUntil { result.value != null }
        val made = result.value!!
        assertNotNull(BitmapFactory.decodeFile(made))

        // The finished case opens its chat: the photo asked with, and the answer with the made picture.
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? PhotoCasesChatFragment)?.view != null }
        val chat = host.childFragmentManager.primaryNavigationFragment as PhotoCasesChatFragment
        settleUntil { chat.viewModel.messagesUi.value.size == 2 }
        assertEquals(listOf(made), (chat.viewModel.messagesUi.value.last() as MessageUi).images)
        val rows = { chat.requireView().findViewById<ChatView>(R.id.chat).adapter?.itemCount }
        settleUntil { rows() == 2 }
        assertEquals(2, rows())
        // The answer row's download (the chat's listener, on to the chat base) saves the made picture into the gallery.
        chat.requireView().findViewById<View>(R.id.download).performClick()
        settleUntil { ShadowToast.getTextOfLatestToast() == app.context.getString(R.string.image_saved_to_gallery) }
        assertEquals(app.context.getString(R.string.image_saved_to_gallery), ShadowToast.getTextOfLatestToast())
    }

    /** A photo that cannot be uploaded (gone from the device) ends the loading: back on the preview, its error shows. */
    @Test
    fun aPhotoThatCannotBeUploadedGoesBackToThePreviewWithTheError() {
        runBlocking { app.koin.get<UserInfoRepository>().saveCredits(6) }
        settleUntil { app.koin.get<UserInfoRepository>().hasAccess }
        val picture = notePicture()
        val (host, preview) = previewThePicture(picture)
        assertTrue(picture.delete())

        preview.findViewById<View>(R.id.confirmButton).performClick()
        settleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(R.id.photoCasesPreviewFragment, host.navController.currentDestination?.id)
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertEquals(null, app.koin.get<ResultFlowHolder>().result.value)
    }

    /** A free user with no requests left (none synced yet) who uses the photo gets the limits banner. */
    @Test
    fun usingThePhotoWithNoRequestsLeftOpensTheLimitsBanner() {
        val (host, preview) = previewThePicture(notePicture())

        preview.findViewById<View>(R.id.confirmButton).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertTrue(host.navController.currentBackStackEntry!!.arguments!!.getSerializable("from").toString().startsWith("LIMIT"))
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.discoverTestModules
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.openDiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import com.google.mlkit.vision.text.TextRecognition
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import androidx.core.os.bundleOf

/** Runs the main looper until [until] holds (the picture and its text are read off the main thread), at most [waitFor]'s time. */
internal fun idle(until: () -> Boolean) {
    waitFor { ShadowLooper.idleMainLooper(); until() }
}

/** A white picture in the app's cache, as a camera or the gallery would give it. */
internal fun notePicture(): File {
    val picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
    val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "note.png")
    file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** [file] as a device's picker gives it: a content Uri of the app's FileProvider. */
internal fun contentUriOf(file: File): Uri {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val info = context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
        .providers.single { it.name == androidx.core.content.FileProvider::class.java.name }
    Robolectric.buildContentProvider(androidx.core.content.FileProvider::class.java).create(info)
    return androidx.core.content.FileProvider.getUriForFile(context, info.authority, file)
}

/** The camera screen's gallery button asks for a picture; the picker answers with [file], which opens [next]. */
internal fun pickFromGallery(activity: Activity, host: NavHostFragment, file: File, next: Int = R.id.ocrPreviewFragment, picked: Uri = Uri.fromFile(file)) {
    host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.gallery).performClick()
    ShadowLooper.idleMainLooper()
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
    settleUntil { host.navController.currentDestination?.id == next }
    ShadowLooper.idleMainLooper()
    assertEquals(next, host.navController.currentDestination?.id)
}

/** The preview's "Recognize text", once it shows the picture. */
internal fun recognize(host: NavHostFragment) {
    val preview = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    idle { preview.findViewById<android.widget.ImageView>(R.id.imagePreview).drawable != null }
    preview.findViewById<View>(R.id.btnRecognize).performClick()
}

/**
 * Reading text from a picture: the discover tab's input opens the camera for OCR, which takes a
 * picture from the gallery (the test machine has no camera), the OCR preview shows it, "Recognize text" caches it and opens the loading screen, which reads its text
 * and hands it back to the discover input.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [FileImageDecoderShadow::class, NoCameraProviderShadow::class], instrumentedPackages = ["androidx.camera.lifecycle"])
class OcrCameraTest {
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() }

    @After
    fun tearDown() {
        TextRecognition.textOnPictures = ""
    }

    @Test
    fun aPictureFromTheCameraScreensGalleryIsPreviewedAndItsTextRead() {
        TextRecognition.textOnPictures = "Meeting at 10:30, room 4"
        val file = notePicture()

        // the discover tab's input: its start icon opens the camera for reading text (camera permission given)
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        shadowOf(app.context).grantPermissions(Manifest.permission.CAMERA)
        val (activity, host) = openDiscoverTab()
        idle { host.navController.currentDestination?.id == R.id.discoverFragment }
        // past the input's double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.attach_btn).performClick()
        idle { host.navController.currentDestination?.id == R.id.ocrCameraFragment }
        assertEquals(R.id.ocrCameraFragment, host.navController.currentDestination?.id)
        assertEquals(CameraTarget.Ocr, host.navController.currentBackStackEntry?.arguments?.getSerializable("target"))
        idle { host.childFragmentManager.primaryNavigationFragment?.view != null }
        pickFromGallery(activity, host, file)
        recognize(host)
        // the loading reads the text and hands it back to the discover input; the camera, preview and loading close
        idle { host.navController.currentDestination?.id == R.id.discoverFragment }
        assertEquals(R.id.discoverFragment, host.navController.currentDestination?.id)
        val input = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<EditText>(R.id.new_input_view)
        assertEquals("Meeting at 10:30, room 4", input.text.toString())
    }

    @Test
    fun aPictureWithoutTextGoesBackToThePreviewWithTheError() {
        val file = notePicture()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
        graph.setStartDestination(R.id.ocrCameraFragment)
        host.navController.setGraph(graph, bundleOf("target" to CameraTarget.Ocr, "screenFrom" to "MATH_DEEPLINK"))
        idle { host.childFragmentManager.primaryNavigationFragment?.view != null }
        pickFromGallery(activity, host, file)
        recognize(host)
        idle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(R.id.ocrPreviewFragment, host.navController.currentDestination?.id)
        assertEquals("no text found on image", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPickedPictureThatCanNoLongerBeReadLeavesThePreviewOpenWithoutIt() {
        val file = notePicture()
        val picked = contentUriOf(file)
        // the picture goes away after the picker handed it over
        file.delete()
        val crashes = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val host = NavHostFragment()
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
            graph.setStartDestination(R.id.ocrCameraFragment)
            host.navController.setGraph(graph, bundleOf("target" to CameraTarget.Ocr, "screenFrom" to "MATH_DEEPLINK"))
            idle { host.childFragmentManager.primaryNavigationFragment?.view != null }
            pickFromGallery(activity, host, file, picked = picked)
            // the picture is read off the main thread
            waitFor(3_000) { ShadowLooper.idleMainLooper(); crashes.isNotEmpty() }
            assertEquals(R.id.ocrPreviewFragment, host.navController.currentDestination?.id)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.aidetector

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingUser
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.CreditsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.discoverTestModules
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.openDiscoverTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorScreenState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.AiDetectorViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import android.Manifest
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.FileImageDecoderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.NoCameraProviderShadow
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.idle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.notePicture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.pickFromGallery
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.ocr.recognize
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import com.google.mlkit.vision.text.TextRecognition
import unnamed.ToAiDetectorAction

/**
 * The AI detector (job 5) from the discover home's AI tools, for a paying user, against the backend stand-in: its card
 * opens the detector, typed text is analyzed and its score shown, "Copy text" copies it, "Check another text" goes back to
 * the input. A picked file is copied, uploaded and its text scored. A free user whom the ai_detector link brings to the detector
 * gets, without requests left, the detector's paywall banner instead of an analysis. A failed analysis shows its error
 * dialog. A free user's pasted text over 500 words gets the limit alert, whose trim checks its first 500 words. "Scan text" reads a picture's text into the input through the OCR camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiDetectorTest {
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() + payingStore }

    private val varied = "Yesterday the river rose quickly. Nobody expected it, though the farmers had warned us " +
        "for weeks that the snow on the northern hills was melting early this spring! We moved the goats, two " +
        "old tractors and my grandmother's piano up to the barn before dark. Later, sitting by candlelight " +
        "with cold soup, we laughed about the piano. It still plays, mostly."

    private val repetitive = (1..8).joinToString(" ") { "The system provides a clear and helpful answer to the question." }

    private fun detector(host: NavHostFragment) =
        ViewModelProvider(host.childFragmentManager.primaryNavigationFragment as AiDetectorFragment)[AiDetectorViewModel::class.java]

    /** Types [text] into the detector's input and taps Analyze; the score it shows. */
    private fun analyze(root: View, viewModel: AiDetectorViewModel, text: String): Float {
        ComposeScreens.type(root, text)
        ComposeScreens.click(root, "Analyze")
        settleUntil { viewModel.state.value.screen is AiDetectorScreenState.Result }
        val result = viewModel.state.value.screen as AiDetectorScreenState.Result
        ComposeScreens.advance(1500)
        assertTrue(ComposeScreens.texts(root).toString(), "${Math.round(result.probability * 100)}%" in ComposeScreens.texts(root))
        return result.probability
    }

    /** The navigation host of the screens [openDetector] opened. */
    private lateinit var host: NavHostFragment

    /** The discover home's AI detector card (a paid tool) and the detector it opens. */
    private fun openDetector(): Triple<Activity, View, AiDetectorViewModel> {
        val koin = app.koin
        assertTrue(koin.payingUser())
        assertTrue(runBlocking { koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (activity, navHost) = openDiscoverTab()
        host = navHost
        val root = activity.window.decorView
        settleUntil { "Ai detector" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "Ai detector")
        settleUntil { host.navController.currentDestination?.id == R.id.aiDetectorFragment }
        assertEquals(R.id.aiDetectorFragment, host.navController.currentDestination?.id)
        settleUntil { "Analyze" in ComposeScreens.texts(root) }
        return Triple(activity, root, detector(host))
    }

    @Test
    fun theDiscoverCardOpensTheDetector_andTypedTextIsScored() {
        val (_, root, viewModel) = openDetector()

        val human = analyze(root, viewModel, varied)
        assertEquals(62, viewModel.state.value.wordCount)
        assertEquals(varied, (viewModel.state.value.screen as AiDetectorScreenState.Result).originalText)
        // "Copy text" puts the checked text on the clipboard
        settleUntil { "Copy text" in ComposeScreens.texts(root) }
        ComposeScreens.click(root, "Copy text")
        assertEquals(varied, app.context.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text.toString())
        ComposeScreens.click(root, "Check another text")
        settleUntil { "Analyze" in ComposeScreens.texts(root) }
        assertEquals(AiDetectorScreenState.Input, viewModel.state.value.screen)
        assertEquals("", viewModel.state.value.text)
        val machine = analyze(root, viewModel, repetitive)
        assertTrue("AI share: varied $human, repetitive $machine", human in 0f..1f && machine in 0f..1f && machine > human)
    }

    @Test
    fun aFreeUserWhomTheLinkOpensTheDetectorGetsThePaywallWithoutRequestsLeft() {
        val koin = app.koin
        runBlocking { koin.get<CreditsLocalDatasource>().saveCredits(0) }
        assertTrue(waitFor { !koin.get<UserInfoRepository>().hasAccess })
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        // the discover home, whose AI detector card a free user sees locked
        settleUntil { "Ai detector · PRO" in ComposeScreens.texts(root) }
        // the ai_detector link's step (DiscoverEventHandler): the detector, opened by a link
        host.navController.navigate(ToAiDetectorAction(true))
        settleUntil { "Analyze" in ComposeScreens.texts(root) }
        val viewModel = detector(host)
        ComposeScreens.type(root, varied)
        ComposeScreens.click(root, "Analyze")
        settleUntil { host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertEquals(BannerFromUi.AI_DETECTOR, host.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
        assertEquals(AiDetectorScreenState.Input, viewModel.state.value.screen)
    }

    @Test
    fun aFreeUsersPastedTextOverTheLimitGetsTheLimitAlert_whoseTrimChecksTheFirst500Words() {
        val koin = app.koin
        runBlocking { koin.get<CreditsLocalDatasource>().saveCredits(6) }
        assertTrue(waitFor { koin.get<UserInfoRepository>().hasAccess })
        // a long text on the clipboard, copied elsewhere
        val long = (1..9).joinToString(" ") { varied }
        app.context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("essay", long))
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        settleUntil { "Ai detector · PRO" in ComposeScreens.texts(root) }
        host.navController.navigate(ToAiDetectorAction(true))
        settleUntil { "Paste" in ComposeScreens.texts(root) && ComposeScreens.enabled(root, "Paste") }
        val viewModel = detector(host)
        ComposeScreens.click(root, "Paste")
        settleUntil { viewModel.state.value.text == long }
        assertTrue(viewModel.state.value.isFeatureLocked)
        assertEquals(558, viewModel.state.value.wordCount)
        // Analyze: the free user's 500-word alert instead of an analysis
        ComposeScreens.click(root, "Analyze")
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog().window!!.decorView
        settleUntil { "Check 500 words" in ComposeScreens.texts(alert) }
        assertTrue(app.context.getString(R.string.ai_detector_limit_title) in ComposeScreens.texts(alert))
        assertEquals(AiDetectorScreenState.Input, viewModel.state.value.screen)
        // "Check 500 words": the text is cut to its first 500 words, which are analyzed
        ComposeScreens.click(alert, "Check 500 words")
        settleUntil { viewModel.state.value.screen is AiDetectorScreenState.Result }
        val result = viewModel.state.value.screen as AiDetectorScreenState.Result
        assertEquals(500, AiDetectorViewModel.countWords(result.originalText))
        assertTrue(long.startsWith(result.originalText))
        assertTrue("$result", result.probability in 0f..1f)
    }

    @Test
    fun aFailedAnalysisShowsItsErrorDialog_andTheInputStays() {
        val (_, root, viewModel) = openDetector()
        // the backend can no longer be reached
        app.server.stop()
        ComposeScreens.type(root, varied)
        ComposeScreens.click(root, "Analyze")
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.context.getString(R.string.common_network_error_dialog_title),
            dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString())
        assertEquals(AiDetectorScreenState.Input, viewModel.state.value.screen)
        assertEquals(varied, viewModel.state.value.text)
    }

    @Test
    fun aPickedFileIsUploadedAndItsTextScored() {
        val (activity, root, viewModel) = openDetector()
        // the file the picker hands back, as a content Uri of the app's FileProvider
        val info = app.context.packageManager.getPackageInfo(app.context.packageName, PackageManager.GET_PROVIDERS)
            .providers.single { it.name == FileProvider::class.java.name }
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
        val file = File(app.context.cacheDir, "essay.txt").apply { writeText(varied) }
        val uri = FileProvider.getUriForFile(app.context, info.authority, file)

        ComposeScreens.click(root, "Upload file")
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        settleUntil { viewModel.state.value.screen is AiDetectorScreenState.Result }
        val result = viewModel.state.value.screen as AiDetectorScreenState.Result
        // the backend scored the uploaded file's text, which the result shows
        assertEquals(varied, result.originalText)
        assertTrue("$result", result.probability in 0f..1f)
        ComposeScreens.advance(1500)
        assertTrue(ComposeScreens.texts(root).toString(), "${Math.round(result.probability * 100)}%" in ComposeScreens.texts(root))
    }

    @Test
    @Config(shadows = [FileImageDecoderShadow::class, NoCameraProviderShadow::class], instrumentedPackages = ["androidx.camera.lifecycle"])
    fun scanTextOpensTheCamera_andThePicturesTextComesBackIntoTheInput() {
        TextRecognition.textOnPictures = "The river rose quickly after the storm."
        try {
            val (activity, root, viewModel) = openDetector()
            // the camera permission given, "Scan text" opens the camera for reading text
            shadowOf(app.context).grantPermissions(Manifest.permission.CAMERA)
            ComposeScreens.click(root, "Scan text")
            settleUntil { host.navController.currentDestination?.id == R.id.ocrCameraFragment }
            assertEquals(CameraTarget.Ocr, host.navController.currentBackStackEntry?.arguments?.getSerializable("target"))
            idle { host.childFragmentManager.primaryNavigationFragment?.view != null }
            pickFromGallery(activity, host, notePicture())
            recognize(host)
            // the read text comes back into the detector's input; the camera, preview and loading close
            settleUntil { viewModel.state.value.text.isNotEmpty() }
            assertEquals(R.id.aiDetectorFragment, host.navController.currentDestination?.id)
            assertEquals("The river rose quickly after the storm.", viewModel.state.value.text)
        } finally {
            TextRecognition.textOnPictures = ""
        }
    }
}

/*
 * Checks under Robolectric that a paying user's tap on the math solver card ends on the OCR camera
 * with the math target. The steps run in a fixed order. First the fixture's paying status and the
 * discover config sync are checked. Then openDiscoverTab draws the home, settleUntil waits for the
 * card's text, and the click is followed by a wait on the nav controller's destination.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.payingUser
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The discover home's math solver card for a paying user: the tap stores the feature as opened, and its next step
 * (the math solver's rules) then opens the math solver's camera.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MathSolverToolTest {
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() + payingStore }

    @Test
    fun aPayingUsersMathSolverTapOpensItsCamera() {
        // Checks the premise first, so a user who is not paying fails here rather than as a
        // navigation failure further down.
        assertTrue(app.koin.payingUser())
        // The sync has to report a successful Result before the tab opens.
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        // No prepare lambda is passed, so the tab graph is used as inflated.
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        // paid: the card is not marked
        settleUntil { "Math solver" in ComposeScreens.texts(root) }

        // Clicks by the card's shown text inside the activity's decor view.
        ComposeScreens.click(root, "Math solver")
        // settleUntil returns quietly after 60 s, so the assertion below is what turns a timeout
        // into a failure.
        settleUntil { host.navController.currentDestination?.id == R.id.ocrCameraFragment }
        assertEquals(R.id.ocrCameraFragment, host.navController.currentDestination?.id)
        // The camera's target arrives as a serializable argument and must be CameraTarget.Math.
        assertEquals(CameraTarget.Math, host.navController.currentBackStackEntry?.arguments?.getSerializable("target"))
    }
}

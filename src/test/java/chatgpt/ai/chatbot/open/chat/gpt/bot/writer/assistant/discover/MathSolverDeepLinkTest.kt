package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.DeepLinkRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.MathSolver
import unnamed.NoDestination

/**
 * The `destination=math_solver` deep link, which opens the discover tab: the discover hands it to the math
 * solver's next step, which for a free user (a paid feature with an intro) is the math solver's intro, marked paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MathSolverDeepLinkTest {
    @get:Rule
    val app = AppFixture(plainWork = true) { discoverTestModules() }

    @Test
    fun theMathSolverLinkLandsAFreeUserOnTheMathSolversPaidIntro() {
        assertTrue(runBlocking { app.koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val deepLinks = app.koin.get<DeepLinkRepository>()
        runBlocking { deepLinks.handleDeepLink("https://app.example/open?destination=math_solver") }
        assertEquals(MathSolver, deepLinks.state.value)

        val (_, host) = openDiscoverTab()
        settleUntil { host.navController.currentDestination?.id == R.id.mathSolverPromoFragment }
        assertEquals(R.id.mathSolverPromoFragment, host.navController.currentDestination?.id)
        assertEquals(true, host.navController.currentBackStackEntry?.arguments?.getBoolean("isLockedForFreeUser"))
        // the link is handled once
        assertEquals(NoDestination, deepLinks.state.value)
    }
}

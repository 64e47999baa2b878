package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.deeplink

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The math-solver deep-link router from the start: opened over the main screen with its action (as the math
 * solver's intro does when unlocked), it reads the discover config, which offers the solver with its intro first,
 * so it gives way to the intro, whose return place is the router again.
 */
@RunWith(RobolectricTestRunner::class)
class MathSolverRouterTest {
    @Test
    fun theRouterGivesWayToTheIntro() {
        val activity = startAgain()
        Screen.settle(activity)
        settleUntil { runCatching { activity.navController.getBackStackEntry(R.id.mainFragment) }.isSuccess }
        activity.navController.popBackStack(R.id.mainFragment, false)
        assertEquals(R.id.mainFragment, activity.navController.currentDestination?.id)
        val seen = mutableListOf<Int>()
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }

        activity.navController.navigate(R.id.action_to_math_solver_router)
        Screen.settle(activity)
        // the router reads the discover config off the main thread
        settleUntil { seen.lastOrNull() == R.id.mathSolverPromoFragment }

        assertEquals(listOf(R.id.mainFragment, R.id.mathSolverDeeplinkRouterFragment, R.id.mathSolverPromoFragment), seen)
        assertEquals(R.id.mathSolverDeeplinkRouterFragment, activity.navController.currentBackStackEntry!!.arguments?.getInt("destination"))
        // The router is gone: the intro stands over the main screen.
        assertEquals(listOf(R.id.mainFragment, R.id.mathSolverPromoFragment),
            activity.navController.currentBackStack.value.map { it.destination.id }.takeLast(2))
    }
}

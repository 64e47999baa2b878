package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.deeplink

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.onboarding.OnboardingLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The math solver's router, entered as the solver's intro goes on to it: the discover config offers the solver
 * with its intro first, so the intro opens.
 */
@RunWith(RobolectricTestRunner::class)
class MathSolverRouterTest {
    @Test
    fun mathSolverRouterGoesOnToTheIntro() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startProviders(app)
        runBlocking { GlobalContext.get().get<OnboardingLocalDataSource>().setOnboardingShown() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val seen = mutableListOf<Int>()
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> seen += destination.id }
        Screen.settle(activity)
        activity.navController.navigate(R.id.action_to_math_solver_router)
        for (i in 0 until 60) {
            Screen.settle(activity, quiet = java.time.Duration.ofMillis(300), limit = java.time.Duration.ofMillis(600))
            if (R.id.mathSolverDeeplinkRouterFragment in seen && activity.navController.currentDestination?.id != R.id.mathSolverDeeplinkRouterFragment) break
        }

        // The main screen, then the router, which gives way to the solver's intro (the router is gone);
        // the intro, unlocked, comes back to the router.
        assertEquals(listOf(R.id.mainFragment, R.id.mathSolverDeeplinkRouterFragment, R.id.mathSolverPromoFragment), seen.takeLast(3))
        val intro = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.mathSolverDeeplinkRouterFragment, intro.arguments?.getInt("destination"))
        assertEquals(listOf(R.id.mainFragment, R.id.mathSolverPromoFragment),
            activity.navController.currentBackStack.value.map { it.destination.id }.takeLast(2))
    }
}

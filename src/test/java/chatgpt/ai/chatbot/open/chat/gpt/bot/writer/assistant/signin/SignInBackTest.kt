/*
 * Checks where back from the first sign-in screen leads, for three back destinations passed in the
 * sign-in's arguments, all in one NavController hosted by a plain AppCompatActivity. The local
 * helper navigates into the sign-in graph, confirms signInContainerFragment is current, presses
 * back and advances time so the navigation completes; the three calls run in order on the same
 * stack.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.accountModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.signInModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Back on the first sign-in screen (SignInBackCallback): without a back destination it leaves the
 * sign-in; a back destination on the stack is popped back to; one that is not is opened in the
 * sign-in's place.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SignInBackTest {
    @get:Rule
    val app = AppFixture(user = true) {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule,
            authModule, signInModule, accountModule)
    }

    @Test
    fun backFromTheFirstSignInScreenGoesToItsBackDestination() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        fun backFromSignIn(backDestination: Int) {
            nav.navigate(R.id.sign_in_graph, SignInSourceArg.createArgs(SignInSourceArg.SETTINGS, backDestination))
            ComposeScreens.advance(1500)
            assertEquals(R.id.signInContainerFragment, nav.currentDestination?.id)
            activity.onBackPressedDispatcher.onBackPressed()
            ComposeScreens.advance(1500)
        }

        // A back destination of 0 means none: back leaves the sign-in and splash is current.
        backFromSignIn(0)
        assertEquals(R.id.splash, nav.currentDestination?.id)

        // The limit dialog is not on the back stack at this point, so it is opened in the
        // sign-in's place: it becomes current and no signInContainerFragment entry remains.
        backFromSignIn(R.id.deepSearchProLimitDialog)
        assertEquals(R.id.deepSearchProLimitDialog, nav.currentDestination?.id)
        assertFalse(nav.currentBackStack.value.any { it.destination.id == R.id.signInContainerFragment })

        // splash is on the stack, so back pops to it; once chatGptRootFragment entries are
        // filtered out the stack holds only splash, so the earlier dialog and the sign-in are both
        // gone.
        backFromSignIn(R.id.splash)
        assertEquals(R.id.splash, nav.currentDestination?.id)
        assertEquals(listOf(R.id.splash), nav.currentBackStack.value.map { it.destination.id }.filter { it != R.id.chatGptRootFragment })
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tapTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.startAgain
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.tabs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainFragmentTab
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view.OtpInputGroupItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowServiceManager
import stub.backend.BackendServer
import stub.credentials.GoogleAccountsProvider
import unnamed.AuthState

/**
 * From the start, in settings: signed in by e-mail and signed out, the user signs in again with another address,
 * then, signed out again, with Google; the account is then deleted. Each sign-in hands the backend the anonymous
 * user's token, which the sign-out had cleared (a new anonymous user is made for it).
 */
@RunWith(RobolectricTestRunner::class)
class SignInAgainTest {
    companion object {
        // Started before Robolectric creates App, so the app's base URLs point at it from the start.
        private val backend: BackendServer = BackendServer.start()
    }

    private val authState get() = runBlocking { GlobalContext.get().get<AuthRepository>().authStateFlow.first() }
    private val signedInAddress get() = (authState as? AuthState.Authenticated)?.let { backend.users[it.userCode]?.email }

    private fun MainActivity.settingsTexts() = ComposeScreens.texts(window.decorView)

    /** The sign-in form's address and the code the backend sent to it; waits until [address] is signed in. */
    private fun MainActivity.signInByEmail(address: String) {
        settleUntil { findViewById<View?>(R.id.emailInput) != null }
        findViewById<EditText>(R.id.emailInput).setText(address)
        ComposeScreens.advance(300)
        findViewById<Button>(R.id.continueButton).performClick()
        settleUntil { findViewById<View?>(R.id.otpInput) != null }
        val digits = findViewById<OtpInputGroupItem>(R.id.otpInput).editTexts
        backend.signInCodes.getValue(address).first.forEachIndexed { index, digit -> digits[index].setText(digit.toString()) }
        settleUntil { signedInAddress == address && navController.currentDestination?.id != R.id.signInContainerFragment }
        assertEquals(address, signedInAddress)
    }

    /** The account screen's sign-out (or deletion, [button]) and its confirmation's OK. */
    private fun MainActivity.confirm(button: Int) {
        findViewById<Button>(button).performClick()
        ComposeScreens.advance(1000)
        val host = supportFragmentManager.primaryNavigationFragment!!
        (host.childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<Button>(R.id.okButton).performClick()
        settleUntil { authState is AuthState.NotAuthenticated && findViewById<TextView?>(R.id.accountStatus)?.text == "You are not signed in" }
    }

    @Test
    fun afterASignOutTheUserSignsInAgainByEmailAndWithGoogle_andThenDeletesTheAccount() {
        // Google's accounts come from the credential provider (no system credential service), on a device online
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val activity = startAgain()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // the history tab (a tap in the tab bar) and its settings button open the settings
        settleUntil { runCatching { activity.navController.getBackStackEntry(R.id.mainFragment) }.isSuccess }
        activity.tapTab(MainFragmentTab.HISTORY)
        settleUntil { runCatching { activity.tabs.navController.currentDestination?.id }.getOrNull() == R.id.historyFragment }
        activity.tabs.requireView().findViewById<View>(R.id.settingsButton).performClick()
        settleUntil { activity.navController.currentDestination?.id == R.id.settingsFragment }

        ComposeScreens.advanceUntil { "Sign in" in activity.settingsTexts() }
        ComposeScreens.click(activity.window.decorView, "Sign in")
        activity.signInByEmail("ann@example.com")
        ComposeScreens.advanceUntil { "ann@example.com" in activity.settingsTexts() }
        ComposeScreens.click(activity.window.decorView, "ann@example.com")
        settleUntil { activity.findViewById<TextView?>(R.id.accountStatus)?.text == "You are signed in" }
        activity.confirm(R.id.signOutButton)

        // signed out, the account screen's sign-in: another address and its code sign in; settings show it
        activity.findViewById<Button>(R.id.signInButton).performClick()
        activity.signInByEmail("bob@example.com")
        activity.onBackPressedDispatcher.onBackPressed()
        ComposeScreens.advanceUntil { activity.navController.currentDestination?.id == R.id.settingsFragment && "bob@example.com" in activity.settingsTexts() }
        assertTrue(activity.settingsTexts().toString(), "bob@example.com" in activity.settingsTexts())
        assertTrue("ann@example.com" !in activity.settingsTexts())

        // signed out again, Google's button signs in the account the user picks
        ComposeScreens.click(activity.window.decorView, "bob@example.com")
        settleUntil { activity.findViewById<TextView?>(R.id.accountStatus)?.text == "You are signed in" }
        activity.confirm(R.id.signOutButton)
        activity.findViewById<Button>(R.id.signInButton).performClick()
        settleUntil { activity.findViewById<View?>(R.id.signInGoogle) != null }
        GoogleAccountsProvider.chooseNext("gail@example.com", "Gail")
        activity.findViewById<View>(R.id.signInGoogle).performClick()
        settleUntil { signedInAddress == "gail@example.com" && activity.findViewById<TextView?>(R.id.accountStatus)?.text == "You are signed in" }
        assertEquals("gail@example.com", signedInAddress)

        // the account deleted: signed out, and the backend holds it no more
        activity.confirm(R.id.deleteButton)
        assertTrue(authState is AuthState.NotAuthenticated)
        assertTrue(backend.users.values.none { it.email == "gail@example.com" })
    }
}

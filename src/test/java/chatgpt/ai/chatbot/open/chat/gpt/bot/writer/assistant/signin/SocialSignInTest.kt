/*
 * Taps the Google and Apple buttons of the sign-in screen under Robolectric and checks which
 * account the stub backend ends up signing in, or, offline, that no sign-in request is sent. Each
 * test sets the outcome before the tap: GoogleAccountsProvider.chooseNext for Google's picker and
 * FirebaseAuth's signInOnWebPage for Apple's page. tap builds a plain activity, opens the sign-in
 * graph and clicks the button; tapSignsIn first marks the network online, then waits until the
 * graph has closed to splash and AuthRepository reports Authenticated, and looks the user up in
 * the backend by its userCode.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.accountModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.signInModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.SignInSourceArg
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowServiceManager
import stub.credentials.GoogleAccountsProvider
import unnamed.AuthState

// Google's and Apple's buttons of the sign-in screen, on a device whose Google accounts come from the
// credential provider (no system credential service, as before Android 14) and Apple's page from Firebase.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {
    @get:Rule
    val app = AppFixture(user = true) {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule,
            authModule, signInModule, accountModule)
    }

    @Before
    fun setUp() {
        // Set in @Before so every test, the offline one included, runs without the system
        // credential service.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // Gives each test an anonymous user first, as the sign-in starts from one.
        runBlocking { app.koin.get<AuthManager>().getAccessToken(AuthType.Anonymous) }
    }

    /** The device is online: its network has internet (the buttons check it before anything opens). */
    private fun goOnline() {
        val connectivity = app.context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // The shadow gives the active network the INTERNET capability; the offline test skips this
        // call and relies on the network lacking it.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    /** Opens the sign-in screen and taps [button]; returns the screens' host. */
    private fun tap(button: Int): NavHostFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.sign_in_graph, SignInSourceArg.createArgs(SignInSourceArg.SETTINGS))
        // Time advances 1500 ms after navigating and again after the click, letting the screen
        // appear and the click's work start before the helper returns.
        ComposeScreens.advance(1500)
        activity.findViewById<android.view.View>(button).performClick()
        ComposeScreens.advance(1500)
        return host
    }

    /** Taps [button] online and returns the address of the account signed in. */
    private fun tapSignsIn(button: Int): String? {
        goOnline()
        val host = tap(button)
        // the sign-in reaches the backend off the main thread, slowly under load
        waitFor {
            host.navController.currentDestination?.id == R.id.splash &&
                runBlocking { app.koin.get<AuthRepository>().authStateFlow.first() } is AuthState.Authenticated
        }
        val state = runBlocking { app.koin.get<AuthRepository>().authStateFlow.first() }
        assertTrue(state is AuthState.Authenticated)
        // signed in, the sign-in screens close
        assertEquals(R.id.splash, host.navController.currentDestination?.id)
        // The !! assumes the backend holds a user under the signed-in userCode; that record's
        // email is what each test compares.
        return app.server.users[(state as AuthState.Authenticated).userCode]!!.email
    }

    @Test
    fun theGoogleButtonSignsInTheAccountTheUserPicks() {
        // Queued before the tap, so the account picker returns Gail's account when the button
        // opens it.
        GoogleAccountsProvider.chooseNext("gail@example.com", "Gail")
        assertEquals("gail@example.com", tapSignsIn(R.id.signInGoogle))
    }

    @Test
    fun theAppleButtonSignsInTheAccountOfApplesPage() {
        // Prepares Apple's page, through Firebase, to sign in Abe before the button is tapped.
        FirebaseAuth.getInstance().signInOnWebPage("abe@example.com", "Abe")
        assertEquals("abe@example.com", tapSignsIn(R.id.signInApple))
    }

    @Test
    fun offlineTheGoogleButtonOpensNoAccountSheetAndSaysSo() {
        // No goOnline here, so the button meets a network without internet.
        tap(R.id.signInGoogle)
        // The dialog is read right after tap, with no waiting, so it must already be showing by
        // then.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("No connection", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(runBlocking { app.koin.get<AuthRepository>().authStateFlow.first() } is AuthState.NotAuthenticated)
        // requests holds the paths the backend received; none ending in /logins/google shows the
        // button sent nothing to the Google sign-in endpoint.
        assertTrue(app.server.requests.none { it.endsWith("/logins/google") })
    }
}

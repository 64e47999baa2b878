/*
 * Drives the e-mail sign-in and account screens of the app's navigation graph in a plain
 * AppCompatActivity under Robolectric, against the fixture's stub backend, and checks both what
 * the screens show and what the backend records. Each test builds its own activity and
 * NavHostFragment and navigates into the sign-in graph or the account settings. It then alternates
 * taps and typing with settle or waitFor, so the main looper runs while the backend answers on its
 * own threads. Failure cases stop the backend before the tap and read the dialog that follows.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthType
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
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.signin.otp.view.OtpInputGroupItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.robolectric.annotation.Config
import unnamed.AuthState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.waitFor

// App does not register its modules yet: the test starts Koin with the modules the job uses and
// opens the sign-in graph the way settings does.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {
    /**
     * The fixture provides the stub backend and the Koin instance used below; the lambda lists the
     * modules Koin starts with, and testAppModule, absent from the imports, resolves from this
     * package.
     */
    @get:Rule
    val app = AppFixture(user = true) {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule,
            authModule, signInModule, accountModule)
    }
    /**
     * Getters rather than stored vals, so each access reads app.server and app.koin while a test
     * runs, not once when JUnit constructs the class.
     */
    private val backend get() = app.server
    private val koin get() = app.koin

    @Before
    fun setUp() {
        // Every test starts with an anonymous user; the first test's backend.users.values.single()
        // throws unless the backend then holds exactly that one user.
        runBlocking { koin.get<AuthManager>().getAccessToken(AuthType.Anonymous) }
    }

    /** Runs the main looper while the backend answers on its own threads. */
    private fun settle(millis: Long = 1500) = ComposeScreens.advance(millis)

    private fun AppCompatActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits for what the backend's answer brings: [shown] in the view [id] (the screen's own, or a later one's). */
    private fun AppCompatActivity.awaitText(id: Int, shown: String) = waitFor { findViewById<TextView?>(id)?.text?.toString() == shown }

    /**
     * Fills the OTP fields by position, one digit each, so "1111" sets fields 0 to 3 and a code
     * longer than the field list throws. No submit button is tapped, so filling the fields is what
     * sends the code, and settle gives the backend time to answer.
     */
    private fun typeCode(activity: AppCompatActivity, code: String) {
        val digits = activity.findViewById<OtpInputGroupItem>(R.id.otpInput).editTexts
        code.forEachIndexed { index, digit -> digits[index].setText(digit.toString()) }
        settle()
    }

    /** Opens the e-mail sign-in form as settings' sign-in row does; returns the activity and the host. */
    private fun openTheSignInForm(): Pair<AppCompatActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        // commitNow attaches the host synchronously, so its navController exists for the navigate
        // call that follows; making it the primary navigation fragment lets it receive back
        // presses.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.sign_in_graph, SignInSourceArg.createArgs(SignInSourceArg.SETTINGS))
        settle()
        return activity to host
    }

    @Test
    fun anAddressTheFormAcceptsGetsACodeAndTheRightCodeSignsIn() {
        val (activity, host) = openTheSignInForm()

        // the form's own check: an unfinished address cannot be sent
        val email = activity.findViewById<EditText>(R.id.emailInput)
        val send = activity.findViewById<Button>(R.id.continueButton)
        // An address with nothing after the @ keeps Continue disabled; the 200 ms settle after
        // each edit lets the form re-check the text before the button is read.
        email.setText("ann@")
        settle(200)
        assertFalse(send.isEnabled)
        email.setText("ann@example.com")
        settle(200)
        assertTrue(send.isEnabled)
        // the anonymous user's chat in the backend's history, to be merged into the account's
        backend.users.values.single().chats["anon-chat"] = kotlinx.serialization.json.JsonObject(emptyMap())
        send.performClick()
        settle()
        // The code screen appears only after the backend answers, so the test waits for its
        // description instead of reading it at once.
        activity.awaitText(R.id.description, "We sent a code to ann@example.com")

        // the code screen names the address the code went to
        assertEquals("We sent a code to ann@example.com", activity.text(R.id.description))
        // signInCodes is keyed by address; getValue throws if no entry exists, and the pair's
        // first is the code sent.
        val code = backend.signInCodes.getValue("ann@example.com").first
        // A code certain to be wrong: 2222 when the real one is 1111, otherwise 1111, which cannot
        // equal a code that is not 1111.
        typeCode(activity, if (code == "1111") "2222" else "1111")
        // One wrong code leaves 2 attempts, so three tries are allowed in all; after the third the
        // message asks for a new code instead.
        activity.awaitText(R.id.errorText, "Wrong code. Attempts left: 2")
        assertEquals("Wrong code. Attempts left: 2", activity.text(R.id.errorText))
        // two more wrong codes use the code up; a new one can be asked for once the countdown ends
        typeCode(activity, if (code == "1111") "2222" else "1111")
        activity.awaitText(R.id.errorText, "Wrong code. Attempts left: 1")
        typeCode(activity, if (code == "1111") "2222" else "1111")
        activity.awaitText(R.id.errorText, "Too many attempts. Ask for a new code.")
        val resend = activity.findViewById<View>(R.id.resend)
        // Right after the code is used up, the resend row shows a countdown label rather than the
        // plain action.
        assertTrue(resend.findViewById<TextView>(R.id.label).text.startsWith("Resend code in "))
        // Moves the main looper's clock 61 seconds ahead without real waiting, which is enough for
        // the countdown to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("Resend code", resend.findViewById<TextView>(R.id.label).text.toString())
        resend.performClick()
        waitFor { backend.signInCodes["ann@example.com"] != null }
        typeCode(activity, backend.signInCodes.getValue("ann@example.com").first)
        // Polls the first value of authStateFlow until it is Authenticated, since the code check
        // completes off the main thread.
        waitFor { runBlocking { koin.get<AuthRepository>().authStateFlow.first() } is AuthState.Authenticated }

        val state = runBlocking { koin.get<AuthRepository>().authStateFlow.first() }
        assertTrue(state is AuthState.Authenticated)
        assertEquals("ann@example.com", backend.users[(state as AuthState.Authenticated).userCode]!!.email)
        // Exactly one chat key, anon-chat, on the account shows the anonymous user's chat arrived
        // under its own key and nothing else did.
        assertEquals(setOf("anon-chat"), backend.users[state.userCode]!!.chats.keys)
        // signed in, the sign-in screens close
        settle()
        // Closing the sign-in graph lands on splash; the wait lets that navigation finish before
        // the assert.
        waitFor { host.navController.currentDestination?.id == R.id.splash }
        assertEquals(R.id.splash, host.navController.currentDestination?.id)
    }

    @Test
    fun whenTheBackendCannotBeReachedTheFormSaysSoAndKeepsTheAddress() {
        val (activity, _) = openTheSignInForm()
        activity.findViewById<EditText>(R.id.emailInput).setText("dan@example.com")
        settle(200)
        // The backend stops after the address is typed and before Continue is tapped, so the send
        // request itself fails.
        backend.stop()
        activity.findViewById<Button>(R.id.continueButton).performClick()

        // Each poll settles 200 ms so the failure can be handled on the main looper, and passes
        // only once the latest dialog is actually showing.
        waitFor { settle(200); ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("No connection", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // After the failure the form still holds the address, Continue is enabled again, and no
        // OTP input exists, so the code screen never opened.
        assertEquals("dan@example.com", activity.text(R.id.emailInput))
        assertTrue(activity.findViewById<Button>(R.id.continueButton).isEnabled)
        assertEquals(null, activity.findViewById<View?>(R.id.otpInput))
    }

    @Test
    fun theNoConnectionDialogLetsGoOfItsWindowOnceDismissed() {
        val (activity, _) = openTheSignInForm()
        activity.findViewById<EditText>(R.id.emailInput).setText("fay@example.com")
        settle(200)
        backend.stop()
        activity.findViewById<Button>(R.id.continueButton).performClick()
        waitFor { settle(200); ShadowDialog.getLatestDialog()?.isShowing == true }

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(200)
        // Dismissing through the positive button must leave
        // NoConnectionDialogState.NO_CONNECTION_DIALOG holding no dialog.
        assertEquals(null, unnamed.NoConnectionDialogState.NO_CONNECTION_DIALOG.dialog)
    }

    /** Signs [email] in and opens the account screen, as settings' account row does; returns the activity and the host. */
    private fun openTheAccountScreenSignedIn(email: String): Pair<AppCompatActivity, NavHostFragment> {
        // Signs in through AuthRepository before any activity exists: signIn asks the backend for
        // a code and accessAccount sends that code back; runBlocking makes both finish first, so
        // the account screen opens already signed in.
        runBlocking {
            koin.get<AuthRepository>().signIn(email)
            koin.get<AuthRepository>().accessAccount(email, backend.signInCodes.getValue(email).first)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.toAccountSettingsFragment)
        activity.awaitText(R.id.accountStatus, "You are signed in")
        return activity to host
    }

    @Test
    fun theAccountScreenSignsOutAfterItsConfirmation() {
        val repository = koin.get<AuthRepository>()
        val (activity, host) = openTheAccountScreenSignedIn("bob@example.com")
        assertEquals("You are signed in", activity.text(R.id.accountStatus))

        activity.findViewById<Button>(R.id.signOutButton).performClick()
        settle()
        // the confirmation dialog: its OK signs out
        val dialog = host.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        dialog.requireView().findViewById<Button>(R.id.okButton).performClick()
        settle()
        // Waits for the repository's state and then for the label, two separate updates that may
        // land at different times.
        waitFor { runBlocking { repository.authStateFlow.first() } is AuthState.NotAuthenticated }
        activity.awaitText(R.id.accountStatus, "You are not signed in")

        assertTrue(runBlocking { repository.authStateFlow.first() } is AuthState.NotAuthenticated)
        assertEquals("You are not signed in", activity.text(R.id.accountStatus))
        assertTrue(activity.findViewById<Button>(R.id.signInButton).isShown)
    }

    @Test
    fun theAccountScreenDeletesTheAccountAfterItsConfirmation() {
        val repository = koin.get<AuthRepository>()
        val (activity, host) = openTheAccountScreenSignedIn("cat@example.com")

        activity.findViewById<Button>(R.id.deleteButton).performClick()
        settle()
        val dialog = host.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        dialog.requireView().findViewById<Button>(R.id.okButton).performClick()
        activity.awaitText(R.id.accountStatus, "You are not signed in")

        assertTrue(runBlocking { repository.authStateFlow.first() } is AuthState.NotAuthenticated)
        assertTrue(backend.users.values.none { it.email == "cat@example.com" })
    }

    @Test
    fun aDeletionTheBackendCannotTakeLeavesTheAccountSignedInAndSaysSo() {
        val repository = koin.get<AuthRepository>()
        val (activity, host) = openTheAccountScreenSignedIn("eve@example.com")

        // With the backend stopped the deletion cannot reach it; the test expects the error dialog
        // while the state stays Authenticated and the label unchanged.
        backend.stop()
        activity.findViewById<Button>(R.id.deleteButton).performClick()
        settle()
        (host.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).requireView().findViewById<Button>(R.id.okButton).performClick()
        waitFor { settle(200); ShadowDialog.getLatestDialog()?.isShowing == true }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Something went wrong", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertTrue(runBlocking { repository.authStateFlow.first() } is AuthState.Authenticated)
        assertEquals("You are signed in", activity.text(R.id.accountStatus))
    }
}

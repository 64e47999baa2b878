/*
 * Drives the settings screen, a Compose screen reached through ComposeScreens by its visible
 * texts, inside the app's nav graph hosted in a bare AppCompatActivity. setUp signs in
 * anonymously, opens settings through action_to_settings and waits until "System" is shown, so
 * each test starts on a rendered screen. tap clicks a text in the topmost showing dialog's window,
 * or else the activity's, then lets time pass, so sheet and dialog rows are chosen the same way as
 * screen rows. Results are checked in the shadow UiModeManager's night mode, the tone data
 * source's flow and the nav controller's destination.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.settings

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AuthRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ResponseToneLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusThemeModeSettingsManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.chatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.imagesModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.settingsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.signInModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.accountModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.ResponseTone
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.ConsentInformationHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule

// The test starts Koin with the modules the settings use (App registers them all) and
// opens the settings as the history's settings button does (action_to_settings).
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The modules the settings use, plus a ConsentInformationHolder built from Koin's Android
     * context.
     */
    @get:Rule
    val app = AppFixture(user = true) {
        listOf(koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule,
            authModule, signInModule, accountModule, workersModule, koinRepositoryModule, imagesModule, chatModule,
            settingsModule, module { single { ConsentInformationHolder(context) } })
    }
    private val backend get() = app.server
    private val koin get() = app.koin
    /**
     * Set in setUp before every test.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        // The anonymous account is in place before the screen opens; its header then reads "Sign
        // in" for this guest.
        runBlocking { koin.get<AuthManager>().getAccessToken(AuthType.Anonymous) }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.action_to_settings)
        settle()
        // "System" is the theme row's value before any choice, shown once the screen has drawn.
        ComposeScreens.advanceUntil { "System" in texts() }
    }

    /**
     * 1500 unless a caller passes another step.
     */
    private fun settle(millis: Long = 1500) = ComposeScreens.advance(millis)

    /** The screen's window and the sheet's, when one is open. */
    private fun window(): View = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: activity.window.decorView

    /**
     * Goes through window(), so a text inside an open sheet or dialog can be tapped.
     */
    private fun tap(text: String) {
        ComposeScreens.click(window(), text)
        settle()
    }

    /**
     * Reads only the activity's window, so after a sheet closes the checks see the settings rows
     * themselves.
     */
    private fun texts() = ComposeScreens.texts(activity.window.decorView)

    @Test
    fun theThemeChosenInTheSheetIsAppliedShownOnItsRowAndReappliedAtTheNextStart() {
        // The text list is the failure message, so a failing run shows what the screen held.
        assertTrue(texts().toString(), texts().containsAll(listOf("Settings", "Sign in", "Tone of voice", "Theme", "System", "Haptic feedback")))

        tap("Theme")
        tap("Dark")

        // Night mode is set on the system UiModeManager, whose shadow records the applied value.
        val uiModeManager = activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        ComposeScreens.advanceUntil { shadowOf(uiModeManager).applicationNightMode == UiModeManager.MODE_NIGHT_YES && "Dark" in texts() }
        // Dark maps to MODE_NIGHT_YES.
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiModeManager).applicationNightMode)
        assertTrue(texts().toString(), "Dark" in texts())

        // The next start's manager (created at start by settingsModule) applies the stored choice again.
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
        // A new manager, as settingsModule creates at start, must read the stored Dark choice and
        // set night mode back to YES after it was forced to NO just above.
        GeniusThemeModeSettingsManager(activity, koin.get(), koin.get(), CoroutineScope(SupervisorJob()))
        settle()
        ComposeScreens.advanceUntil { shadowOf(uiModeManager).applicationNightMode == UiModeManager.MODE_NIGHT_YES }
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiModeManager).applicationNightMode)
    }

    @Test
    fun theToneAppliedInTheDialogIsStoredAndShownOnItsRow() {
        tap("Tone of voice")
        tap("Friendly")
        tap("Apply")

        // The same data source the screen writes to, taken from Koin.
        val tones = koin.get<ResponseToneLocalDataSource>()
        // The stored tone and the row's label may update at different times, so both are waited
        // for.
        ComposeScreens.advanceUntil { tones.toneFlow.value == ResponseTone.Friendly && "Friendly" in texts() }
        assertEquals(ResponseTone.Friendly, tones.toneFlow.value)
        assertTrue(texts().toString(), "Friendly" in texts())
    }

    @Test
    fun theAccountHeaderOpensTheSignInForAGuestAndTheAccountOnceSignedIn() {
        tap("Sign in")
        // The header's tap leads straight to the sign-in container while the user is a guest.
        assertEquals(R.id.signInContainerFragment, host.navController.currentDestination?.id)

        // Back to settings; old codes are cleared so the lookup below finds only the code this
        // sign-in sent.
        host.navController.popBackStack()
        backend.signInCodes.clear()
        runBlocking {
            val auth = koin.get<AuthRepository>()
            auth.signIn("ann@example.com")
            // getValue throws if the backend sent no code to this address; first is the code used
            // to open the account.
            auth.accessAccount("ann@example.com", backend.signInCodes.getValue("ann@example.com").first)
        }
        settle()
        // Once signed in, the header shows the account's email in place of "Sign in".
        ComposeScreens.advanceUntil { "ann@example.com" in texts() }
        assertTrue(texts().toString(), "ann@example.com" in texts())

        tap("ann@example.com")
        // The same header now opens the account settings instead of the sign-in.
        assertEquals(R.id.accountSettingsFragment, host.navController.currentDestination?.id)
    }
}

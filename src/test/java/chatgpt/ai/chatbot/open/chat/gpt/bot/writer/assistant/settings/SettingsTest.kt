package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.settings

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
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
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import unnamed.AnalyticsUserIdProvider
import unnamed.Clock2
import unnamed.FileStorage
import java.time.Duration

// The test starts Koin with the modules the settings use (App registers them all) and
// opens the settings as the history's settings button does (action_to_settings).
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var backend: BackendServer
    private lateinit var koin: Koin
    private lateinit var activity: AppCompatActivity
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        backend = BackendServer.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        FirebaseApp.initializeApp(context)
        koin = startKoin {
            androidContext(context)
            modules(
                koinDatastoreModule, koinDatabaseModule, analyticsModule, networkModule, testAppModule, paywallModule,
                authModule, signInModule, accountModule, workersModule, koinRepositoryModule, imagesModule, chatModule, settingsModule, module { single { Clock2(context) } },
            )
        }.koin
        // the first start's anonymous user, whom signing in moves to the account
        val ids = koin.get<FileStorage>() as AnalyticsUserIdProvider
        repeat(100) { if (ids.getUserId() == null) Thread.sleep(100) }
        runBlocking { koin.get<AuthManager>().getAccessToken(AuthType.Anonymous) }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment.create(R.navigation.nav_graph)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.action_to_settings)
        settle()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun settle(millis: Long = 1500) = repeat((millis / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    /** The screen's window and the sheet's, when one is open. */
    private fun window(): View = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: activity.window.decorView

    private fun tap(text: String) {
        ComposeScreens.click(window(), text)
        settle()
    }

    private fun texts() = ComposeScreens.texts(activity.window.decorView)

    @Test
    fun theThemeChosenInTheSheetIsAppliedShownOnItsRowAndReappliedAtTheNextStart() {
        assertTrue(texts().toString(), texts().containsAll(listOf("Settings", "Sign in", "Tone of voice", "Theme", "System", "Haptic feedback")))

        tap("Theme")
        tap("Dark")

        val uiModeManager = activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiModeManager).applicationNightMode)
        assertTrue(texts().toString(), "Dark" in texts())

        // The next start's manager (created at start by settingsModule) applies the stored choice again.
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
        GeniusThemeModeSettingsManager(activity, koin.get(), koin.get(), CoroutineScope(SupervisorJob()))
        settle()
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiModeManager).applicationNightMode)
    }

    @Test
    fun theToneAppliedInTheDialogIsStoredAndShownOnItsRow() {
        tap("Tone of voice")
        tap("Friendly")
        tap("Apply")

        val tones = koin.get<ResponseToneLocalDataSource>()
        assertEquals(ResponseTone.Friendly, tones.toneFlow.value)
        assertTrue(texts().toString(), "Friendly" in texts())
    }

    @Test
    fun theAccountHeaderOpensTheSignInForAGuestAndTheAccountOnceSignedIn() {
        tap("Sign in")
        assertEquals(R.id.signInContainerFragment, host.navController.currentDestination?.id)

        host.navController.popBackStack()
        backend.signInCodes.clear()
        runBlocking {
            val auth = koin.get<AuthRepository>()
            auth.signIn("ann@example.com")
            auth.accessAccount("ann@example.com", backend.signInCodes.getValue("ann@example.com").first)
        }
        settle()
        assertTrue(texts().toString(), "ann@example.com" in texts())

        tap("ann@example.com")
        assertEquals(R.id.accountSettingsFragment, host.navController.currentDestination?.id)
    }
}

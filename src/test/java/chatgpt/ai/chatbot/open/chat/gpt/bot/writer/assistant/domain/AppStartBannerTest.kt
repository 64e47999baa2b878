/*
 * Checks which launches and activations show the app-start banner. The three Remote Config keys
 * are set as defaults, and each launch or activation is counted through AppStartBannerInteractor,
 * which is then asked for its verdict. Each test instance starts its own Koin container from a
 * field initializer, so `tearDown` has to stop it before the next instance can start one. Launch
 * and activation counts are kept apart; each one walks its own weighted bucket list.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.interactorModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinRepositoryModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.AppStartBannerInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.signin.testAppModule
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app-start banner MainActivity asks for on each launch and activation, as Remote Config buckets it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartBannerTest {
    /**
     * Robolectric's Application, created before this instance, is shared by Firebase and Koin
     * below.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Runs for every test instance; Koin refuses a second `startKoin` while one is running, which
     * is why `tearDown` calls `stopKoin`.
     */
    private val koin = startKoin {
        // Runs before the modules are loaded, so any definition that reaches for Firebase finds a
        // default app.
        FirebaseApp.initializeApp(context) // as Firebase's start-up provider does when the process starts
        androidContext(context)
        modules(testAppModule, koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, paywallModule,
            authModule, workersModule, koinRepositoryModule, interactorModule)
    }.koin

    // The remote config the interactor reads; its defaults are the app's bundled ones.
    private val interactor = koin.get<AppStartBannerInteractor>()

    /**
     * A bucket string is `name=weight` pairs joined by `|`; a weight is how many consecutive
     * counts fall in that bucket. For example, "ON=1|OFF=2" gives launch 1 ON, launches 2 and 3
     * OFF, and launch 4 ON again.
     */
    private fun remoteConfig(enabled: Boolean, launchBuckets: String, activatedBuckets: String) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "and_app_start_banner_enabled" to enabled,
            "and_app_launch_banner_buckets" to launchBuckets,
            "and_app_activated_banner_buckets" to activatedBuckets,
        ))

    /**
     * Switches the banner off and clears both bucket lists before Koin goes down, so no test
     * inherits the previous one's config.
     */
    @After
    fun tearDown() {
        remoteConfig(false, "", "")
        // Required before the next test instance's field initializer calls `startKoin`.
        stopKoin()
    }

    @Test
    fun launchesCycleThroughTheWeightedBuckets() = runBlocking {
        // Launch weights total 3, so the four launches cover one full cycle plus the first slot of
        // the next cycle.
        remoteConfig(true, "ON=1|OFF=2", "off=1| on = 1")
        val launches = (1..4).map {
            // The count is bumped before the question, so the first answer is for count 1.
            interactor.incrementBannerAppLaunchCount()
            interactor.shouldShowAppLaunchBanner()
        }
        // Matches the trace: 1 ON, 2 OFF, 3 OFF, 4 ON.
        assertEquals(listOf(true, false, false, true), launches)
        // Activations keep their own count (case and spaces in the buckets do not matter).
        val activations = (1..2).map {
            // These calls leave the launch count, which is now 4, untouched.
            interactor.incrementBannerAppActivateCount()
            interactor.shouldShowAppActivatedBanner()
        }
        // Activation weights total 2; count 1 falls in "off" and count 2 in "on".
        assertEquals(listOf(false, true), activations)
    }

    @Test
    fun noBannerWhileSwitchedOffOrWithoutBucketsOrBeforeTheFirstLaunch() = runBlocking {
        // The launch buckets are valid but empty of counts; the activation buckets are empty.
        remoteConfig(true, "ON=1", "")
        // Nothing is counted yet.
        assertEquals(false, interactor.shouldShowAppLaunchBanner())
        // An empty bucket string turns the banner off, and nothing is counted.
        interactor.incrementBannerAppActivateCount()
        // Even with one activation counted, an empty bucket string gives no banner.
        assertEquals(false, interactor.shouldShowAppActivatedBanner())
        // Switching off here shows that the enabled flag wins over buckets that would say ON.
        remoteConfig(false, "ON=1", "ON=1")
        interactor.incrementBannerAppLaunchCount()
        // Stays false because the flag is off.
        assertEquals(false, interactor.shouldShowAppLaunchBanner())
        // Back on with "ON=1", any counted launch would be in ON, so false means the count is
        // still 0.
        remoteConfig(true, "ON=1", "ON=1")
        // The launch made while switched off was not counted.
        assertEquals(false, interactor.shouldShowAppLaunchBanner())
        // Activation is still false after buckets appear, which shows the earlier activation was
        // not counted either.
        assertEquals(false, interactor.shouldShowAppActivatedBanner())
    }
}

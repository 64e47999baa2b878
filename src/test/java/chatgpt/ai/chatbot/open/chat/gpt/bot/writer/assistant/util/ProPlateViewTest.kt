/*
 * Checks the PRO plate view against the state produced by ProPlateUseCase and against hand-built
 * ProPlateState values. The first test starts Koin with the app's modules plus a paywall test
 * module. It reads the first emission of observe for a screen that shows the plate and for one
 * that does not, then binds the view and taps it. The second test binds fixed states without Koin.
 * stopKoin after each test leaves no global container behind for the next startKoin.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.banner.PaywallTestParts
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.analyticsModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.authModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatabaseModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.koinDatastoreModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.networkModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.paywallModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.workersModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.ProPlateUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ProPlateState

/**
 * A plain Application is configured, so the only Koin container is the one the first test starts
 * itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProPlateViewTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity, themed with
     * AppCompat before any plate is inflated in it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun freeUserSeesTheProPlate_andItsTapOpensTheOffer() {
        val koin = startKoin {
            androidContext(activity.application)
            modules(koinDatastoreModule, koinDatabaseModule, networkModule, analyticsModule, workersModule, paywallModule, authModule, PaywallTestParts().module)
        }.koin
        // A new user (the store reports no purchase) gets the plate on the screens that show it, on no other.
        val plates = koin.get<ProPlateUseCase>()
        // first() takes only the initial emission of the flow, and runBlocking waits for it.
        val state = runBlocking { plates.observe(true).first() }
        assertFalse(runBlocking { plates.observe(false).first() }.isVisible)

        val plate = ProPlateView(activity)
        var opened = 0
        // The click callback only counts calls, so the assertions show that one tap opens the
        // offer exactly once.
        ProPlateView.bind(plate, state) { opened++ }

        assertEquals(View.VISIBLE, plate.visibility)
        assertEquals("PRO", plate.binding.proText.text.toString())
        assertTrue(plate.performClick())
        assertEquals(1, opened)
    }

    @Test
    fun upgradeOptionShowsMax_andPremiumWithoutOneHidesThePlate() {
        val plate = ProPlateView(activity)
        // With all three flags true, the label reads MAX instead of PRO.
        ProPlateView.bind(plate, ProPlateState(true, true, true)) { }
        assertEquals("MAX", plate.binding.proText.text.toString())

        val premium = ProPlateView(activity)
        // With (false, true, false), the plate is hidden entirely rather than relabelled.
        ProPlateView.bind(premium, ProPlateState(false, true, false)) { }
        assertEquals(View.GONE, premium.visibility)
    }
}

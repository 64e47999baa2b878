package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.subscription

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The subscription offer from the settings' plans row, as a new (free) user sees it: the plans' tabs with
 * the free plan's page first, a tap on a tab turns the pager to that plan, and its activate button opens
 * the paywall for that plan (the purchase itself stays the store's: unpaid here).
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionOfferTest {
    @Test
    fun theOfferShowsThePlansSwitchesTabsAndOpensThePaywallOfTheChosenPlan() {
        startProviders(ApplicationProvider.getApplicationContext<Application>())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Under load the splash may wait a while (remote config, billing) before it leaves for the main screen.
        settleUntil { activity.navController.currentDestination?.id != R.id.splash }
        Screen.settle(activity)
        activity.navController.navigate(R.id.action_to_settings)
        ComposeScreens.advance(2000)
        val root = activity.window.decorView
        fun texts() = ComposeScreens.texts(root)
        fun tap(text: String) {
            ComposeScreens.click(root, text)
            ComposeScreens.advance(1500)
        }

        tap("Subscription plans")
        // the user's plan comes from the premium state, off the main thread
        ComposeScreens.advanceUntil { texts().containsAll(listOf("Free", "Pro", "Max", "Your plan: Free", "Image generation")) }
        assertEquals(R.id.subscriptionOfferFragment, activity.navController.currentDestination?.id)
        assertTrue(texts().toString(), texts().containsAll(listOf("Free", "Pro", "Max", "Your plan: Free", "Image generation")))
        // The free tab is the user's own plan: nothing to activate there.
        assertFalse(texts().toString(), "Activate" in texts())

        tap("Max")
        assertTrue(texts().toString(), texts().containsAll(listOf("Join Max", "Highest limits", "Activate")))
        tap("Pro")
        assertTrue(texts().toString(), texts().containsAll(listOf("Join Pro", "More messages", "Activate")))
        assertFalse(texts().toString(), "Image generation" in texts())

        tap("Activate")
        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.bannerFbFragment, entry.destination.id)
        assertEquals(BannerFromUi.PRO_OFFER_SCREEN, entry.arguments?.getSerializable("from"))
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.promo

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.VoiceToVoicePromoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ActionToPromoVoiceToVoice

/**
 * The voice-to-voice promo as its entries open it (the entry's direction, locked for a free user): it
 * shows, and its button leads a free user to the paywall banner; the user stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceToVoicePromoTest {
    @Test
    fun aLockedPromosButtonOpensThePaywall() {
        startProviders(ApplicationProvider.getApplicationContext<Application>())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(activity)

        activity.navController.navigate(ActionToPromoVoiceToVoice(true))
        Screen.settle(activity)
        assertEquals(R.id.voiceToVoicePromoFragment, activity.navController.currentDestination?.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        val promo = host.childFragmentManager.primaryNavigationFragment as VoiceToVoicePromoFragment
        val start = promo.requireView().findViewById<TextView>(R.id.start)
        assertEquals(activity.getString(R.string.promo_voice_to_voice_start), start.text.toString())

        start.performClick()
        Screen.settle(activity)

        val entry = activity.navController.currentBackStackEntry!!
        assertEquals(R.id.bannerFbFragment, entry.destination.id)
        assertEquals(BannerFromUi.BOT, entry.arguments?.getSerializable("from"))
        assertFalse(GlobalContext.get().get<GeniusPremiumManager>().isPremium())
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.promo

import android.app.Application
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.StudyModePromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.VoiceToVoicePromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.WebSearchPromoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ActionToPromoStudyMode
import unnamed.ActionToPromoVoiceToVoice
import unnamed.PromoWebSearchAction

/**
 * The feature promos as their entries open them (the entry's direction, locked for a free user): each
 * shows, and its button leads a free user to the paywall banner of its placement; the user stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class PromoPaywallTest {
    @Test
    fun aLockedPromosButtonOpensThePaywall() {
        startProviders(ApplicationProvider.getApplicationContext<Application>())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(activity)

        fun promoLeadsToPaywall(entry: NavDirections, promoId: Int, promoClass: Class<*>, startText: Int, from: BannerFromUi, button: Int = R.id.start) {
            activity.navController.navigate(entry)
            Screen.settle(activity)
            assertEquals(promoId, activity.navController.currentDestination?.id)
            val host = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
            val promo = host.childFragmentManager.primaryNavigationFragment!!
            assertTrue(promoClass.isInstance(promo))
            val start = promo.requireView().findViewById<TextView>(button)
            assertEquals(activity.getString(startText), start.text.toString())

            start.performClick()
            Screen.settle(activity)

            val banner = activity.navController.currentBackStackEntry!!
            assertEquals(R.id.bannerFbFragment, banner.destination.id)
            assertEquals(from, banner.arguments?.getSerializable("from"))
        }

        promoLeadsToPaywall(ActionToPromoVoiceToVoice(true), R.id.voiceToVoicePromoFragment,
            VoiceToVoicePromoFragment::class.java, R.string.promo_voice_to_voice_start, BannerFromUi.BOT)
        promoLeadsToPaywall(PromoWebSearchAction(true), R.id.webSearchPromoFragment,
            WebSearchPromoFragment::class.java, R.string.promo_web_search_start, BannerFromUi.INTERNET_PRO)
        promoLeadsToPaywall(ActionToPromoStudyMode(true), R.id.studyModePromoFragment,
            StudyModePromoFragment::class.java, R.string.promo_study_mode_start, BannerFromUi.PRO_PLATE, R.id.bOne)
        assertFalse(GlobalContext.get().get<GeniusPremiumManager>().isPremium())
    }
}

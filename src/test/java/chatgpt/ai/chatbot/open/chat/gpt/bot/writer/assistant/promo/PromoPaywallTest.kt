package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.promo

import android.app.Application
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivity
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.BillingClientHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.GeniusGoogleBillingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.TestBillingClient
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover.settleUntil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BillingRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AuthLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.MultiplatformSubscriptionsKeys
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.Screen
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start.startProviders
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.AiTutorPromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.MathSolverPromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.StudyModePromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.VoiceToVoicePromoFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.WebSearchPromoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ActionAiToolsToPromoAiTutor
import unnamed.ActionToPromoMathSolverDirections
import unnamed.ActionToPromoStudyMode
import unnamed.ActionToPromoVoiceToVoice
import unnamed.ApiClient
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
        // Under load the splash may wait a while (remote config, billing) before it leaves for the main screen.
        settleUntil { activity.navController.currentDestination?.id != R.id.splash }
        Screen.settle(activity)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        // The screen of the current destination, once resumed (its buttons set).
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.takeIf {
            it.isResumed && it.javaClass.name == (activity.navController.currentDestination as? FragmentNavigator.Destination)?.className
        }

        fun promoLeadsToPaywall(entry: NavDirections, promoId: Int, promoClass: Class<*>, startText: Int, from: BannerFromUi, button: Int = R.id.start) {
            activity.navController.navigate(entry)
            settleUntil { shown() != null }
            assertEquals(promoId, activity.navController.currentDestination?.id)
            val promo = host.childFragmentManager.primaryNavigationFragment!!
            assertTrue(promoClass.isInstance(promo))
            val start = promo.requireView().findViewById<TextView>(button)
            assertEquals(activity.getString(startText), start.text.toString())

            start.performClick()
            settleUntil { activity.navController.currentDestination?.id == R.id.bannerFbFragment && shown() != null }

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
        promoLeadsToPaywall(ActionAiToolsToPromoAiTutor(true), R.id.aiTutorPromoFragment,
            AiTutorPromoFragment::class.java, R.string.promo_study_mode_start, BannerFromUi.PRO_PLATE, R.id.bOne)
        promoLeadsToPaywall(ActionToPromoMathSolverDirections(true), R.id.mathSolverPromoFragment,
            MathSolverPromoFragment::class.java, R.string.promo_math_solver_start, BannerFromUi.PRO_PLATE, R.id.primaryButton)
        assertFalse(GlobalContext.get().get<GeniusPremiumManager>().isPremium())
    }
}

/**
 * The promos for an unlocked (premium) user: close, back and the go-on button each leave the promo for
 * the main screen it was opened over (study mode's return place, discover, is in the main screen's own
 * graph); the web search's promo is left for the web search chat. Premium: a purchase that only this test's billing client
 * reports, and the account's live backend subscription.
 */
@RunWith(RobolectricTestRunner::class)
class PromoUnlockedTest {
    @Test
    fun anUnlockedPromoIsLeftByCloseBackAndItsButton() = runBlocking {
        startProviders(ApplicationProvider.getApplicationContext<Application>())
        // The test's own billing client, and the billing chain built on it.
        loadKoinModules(module {
            single { BillingClientHolder(get(), get(), emptyFlow()) { TestBillingClient(listOf(TestBillingClient.purchase("chatbox.android.sub.1w3trial_7"))) } }
            single { GeniusGoogleBillingService(get(), get(), get(), get(), get()) }
            single { BillingRepository(get(), get()) }
            single { GeniusPremiumManager(get(), get(), get(), get(), get()) } bind ApiClient::class
        })
        val koin = GlobalContext.get()
        koin.get<GeniusGoogleBillingService>().checkPremiumPurchases()
        val now = System.currentTimeMillis() / 1000
        koin.get<AuthLocalDataSource>().encryptAndStore(
            """[{"id":"s1","provider":"google","status":"active","periodEnd":${now + 3600},"cancelAt":null,"createdAt":${now - 3600}}]""",
            MultiplatformSubscriptionsKeys.INSTANCE
        )
        val manager = koin.get<ApiClient>() as GeniusPremiumManager
        // isPremium() reads the subscription list from its own state, which may come in after isPremiumFlow.
        repeat(3000) { if (manager.isPremiumFlow.value != true || !manager.isPremium()) delay(10) }
        assertTrue(manager.isPremium())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Under load the splash may wait a while (remote config, billing) before it leaves for the main screen.
        settleUntil { activity.navController.currentDestination?.id != R.id.splash }
        Screen.settle(activity)
        val main = activity.navController.currentDestination!!.id
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!
        // The screen of the current destination, once resumed (its buttons and back handler are set).
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.takeIf {
            it.isResumed && it.javaClass.name == (activity.navController.currentDestination as? FragmentNavigator.Destination)?.className
        }

        fun leaves(entry: NavDirections, promoId: Int, to: Int = main, leave: (promo: android.view.View) -> Unit) {
            activity.navController.navigate(entry)
            settleUntil { shown() != null }
            assertEquals(promoId, activity.navController.currentDestination?.id)
            val seen = mutableListOf<Int>()
            val listener = androidx.navigation.NavController.OnDestinationChangedListener { _, d, _ -> seen += d.id }
            activity.navController.addOnDestinationChangedListener(listener)
            leave(shown()!!.requireView())
            // a promo's button may first wait for the premium state off the main thread (slow under load)
            settleUntil { if (to == main) activity.navController.currentDestination?.id == to else seen.size > 1 }
            activity.navController.removeOnDestinationChangedListener(listener)
            if (to == main) assertEquals(to, activity.navController.currentDestination?.id)
            else { assertEquals(to, seen.drop(1).first()); activity.navController.popBackStack(main, false) }
        }

        leaves(PromoWebSearchAction(true), R.id.webSearchPromoFragment, R.id.webSearchChatFragment) { it.findViewById<android.view.View>(R.id.close).performClick() }
        leaves(PromoWebSearchAction(true), R.id.webSearchPromoFragment, R.id.webSearchChatFragment) { activity.onBackPressedDispatcher.onBackPressed() }
        leaves(PromoWebSearchAction(true), R.id.webSearchPromoFragment, R.id.webSearchChatFragment) { it.findViewById<android.view.View>(R.id.start).performClick() }
        leaves(ActionToPromoStudyMode(true), R.id.studyModePromoFragment) { it.findViewById<android.view.View>(R.id.bCenterClose).performClick() }
        leaves(ActionToPromoStudyMode(true), R.id.studyModePromoFragment) { activity.onBackPressedDispatcher.onBackPressed() }
        leaves(ActionToPromoStudyMode(true), R.id.studyModePromoFragment) { it.findViewById<android.view.View>(R.id.bOne).performClick() }
        leaves(ActionAiToolsToPromoAiTutor(true), R.id.aiTutorPromoFragment) { it.findViewById<android.view.View>(R.id.bCenterClose).performClick() }
        leaves(ActionAiToolsToPromoAiTutor(true), R.id.aiTutorPromoFragment) { activity.onBackPressedDispatcher.onBackPressed() }
        leaves(ActionAiToolsToPromoAiTutor(true), R.id.aiTutorPromoFragment) { it.findViewById<android.view.View>(R.id.bOne).performClick() }
        // The math solver's intro came from its deep-link router: unlocked, it goes on to the router.
        val router = R.id.mathSolverDeeplinkRouterFragment
        leaves(ActionToPromoMathSolverDirections(true), R.id.mathSolverPromoFragment, router) { it.findViewById<android.view.View>(R.id.secondaryButton).performClick() }
        leaves(ActionToPromoMathSolverDirections(true), R.id.mathSolverPromoFragment, router) { activity.onBackPressedDispatcher.onBackPressed() }
        leaves(ActionToPromoMathSolverDirections(true), R.id.mathSolverPromoFragment, router) { it.findViewById<android.view.View>(R.id.primaryButton).performClick() }
    }
}

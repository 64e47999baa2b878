package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.discover

import android.app.Application
import androidx.navigation.fragment.NavHostFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.ComposeScreens
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository
import kotlinx.coroutines.runBlocking
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.GeniusDiscoverInteractor
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose.AppFixture
import org.junit.Rule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusAssistantRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.ConfirmDeleteAssistantDialog
import org.junit.Assert.assertFalse
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di.assistantChatModule
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.VoiceToVoicePromoFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat.AssistantChatFragment
import unnamed.BaseMessageUi

/**
 * The discover home as the main screen's discover tab shows it (the tab graph inside the activity's graph):
 * the blocks of the synced discover config, a free user's locked cards marked, the cards opening their screens, and
 * the create card opening the assistant form, whose save opens the new assistant's chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoverFragmentTest {
    @get:Rule
    val app = AppFixture(plainWork = true) {
        discoverTestModules() + assistantChatModule
    }
    private val backend get() = app.server
    private val koin get() = app.koin

    /** Opens the discover tab (the tab graph, at the discover, nested in the activity's graph as MainFragment hosts it) once the config is synced. */
    private fun openDiscover(): Pair<NavHostFragment, android.view.View> {
        assertTrue(runBlocking { koin.get<GeniusDiscoverConfigRepository>().syncRemoteDiscoverConfig().isSuccess })
        val (activity, host) = openDiscoverTab()
        val root = activity.window.decorView
        // the assistants' block and the tools' (its paid cards marked once the premium state is known)
        settleUntil { listOf("Create assistant", "Logo · PRO").all { it in ComposeScreens.texts(root) } }
        return host to root
    }

    @Test
    fun theTabShowsTheSyncedBlocks_andTheCreateCardOpensTheAssistantForm_whoseSaveOpensTheNewAssistantsChat() {
        val (host, root) = openDiscover()

        assertEquals(R.id.discoverFragment, host.navController.currentDestination?.id)
        val shown = listOf("AI models", "gpt4o", "claude · PRO", "AI tools", "Text to image", "Assistants", "Tattoo · PRO", "Math solver · PRO", "Internet")
        settleUntil { shown.all { it in ComposeScreens.texts(root) } }
        val texts = ComposeScreens.texts(root)
        assertTrue(texts.toString(), listOf("AI models", "gpt4o", "claude · PRO", "AI tools", "Text to image", "Assistants").all { it in texts })
        // a free user: the config's paid tools are marked, the free ones are not
        assertTrue(texts.toString(), listOf("Logo · PRO", "Tattoo · PRO", "Math solver · PRO", "Internet").all { it in texts })
        // and so are the assistants config's paid assistants (their block fills in after the tools)
        settleUntil { "Tutor · PRO" in ComposeScreens.texts(root) }
        val withAssistants = ComposeScreens.texts(root)
        assertTrue(withAssistants.toString(), listOf("Writer", "Translator", "Tutor · PRO").all { it in withAssistants })

        ComposeScreens.click(root, "Create assistant")
        settleUntil { host.navController.currentDestination?.id == R.id.createAssistant }
        assertEquals(R.id.createAssistant, host.navController.currentDestination?.id)

        // the form's save stores the assistant and opens its chat in place of the form
        root.findViewById<android.view.View>(R.id.uv_save).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.assistantChatFragment }
        assertEquals(R.id.assistantChatFragment, host.navController.currentDestination?.id)
        val saved = runBlocking { koin.get<GeniusAssistantRepository>().observeCustomAssistants().first() }.single()
        assertEquals(saved.id, host.navController.currentBackStackEntry?.arguments?.getString("assistantId"))
        assertFalse(runCatching { host.navController.getBackStackEntry(R.id.createAssistant) }.isSuccess)

        // where a question to the new assistant is answered
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? AssistantChatFragment)?.chatViewModel?.activeSessionId?.value != null }
        val chat = host.childFragmentManager.primaryNavigationFragment as AssistantChatFragment
        chat.requireView().findViewById<android.widget.EditText>(R.id.new_input_view).setText("What is rain?")
        chat.requireView().findViewById<android.view.View>(R.id.send_btn).performClick()
        val rows = { chat.adapter.currentList.filterIsInstance<BaseMessageUi>().map { it.text } }
        val asked = listOf("What is rain?", "You asked: What is rain?. Here is an answer to it. As your assistant: ${saved.systemMessage}")
        settleUntil { rows() == asked }
        assertEquals(asked, rows())
    }

    @Test
    fun aLockedCardLeadsAFreeUserToThePaywall() {
        val (host, root) = openDiscover()

        ComposeScreens.click(root, "Logo · PRO")
        settleUntil { host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        // the card is marked opened too (the tap stores it beside the navigation)
        val opened = { runBlocking { "logo" in koin.get<GeniusDiscoverInteractor>().botFeatureFlow.first() } }
        settleUntil(opened)
        assertTrue(opened())
    }

    @Test
    fun aFreeToolCardOpensItsScreen_theVoiceChat() {
        val (host, root) = openDiscover()

        ComposeScreens.click(root, "Voice chat")
        // the voice chat opens (a first voice chat then opens its voice sheet over it)
        val opened = { runCatching { host.navController.getBackStackEntry(R.id.voiceChatFragment) }.isSuccess }
        settleUntil(opened)
        assertTrue(opened())
        assertTrue(runBlocking { "voice_chat" in koin.get<GeniusDiscoverInteractor>().botFeatureFlow.first() })
    }

    @Test
    fun theTextToImageCardOpensTheImageChat() {
        val (host, root) = openDiscover()

        // the image chat's waiting indicator runs without end, so frames come only as the clock moves
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        ComposeScreens.click(root, "Text to image")
        settleUntil { host.navController.currentDestination?.id == R.id.textToImageFragment }
        assertEquals(R.id.textToImageFragment, host.navController.currentDestination?.id)
        assertEquals(TtiTypeNavArg.TEXT_TO_IMAGE, host.navController.currentBackStackEntry?.arguments?.getSerializable("ttiType"))
    }

    @Test
    fun aFreeUsersVoiceCardOpensItsPromoFirst_whoseGoOnOpensTheVoiceChat() {
        // a config whose voice chat shows its promo before it first opens (set once the app's own defaults are in)
        koin.get<FirebaseRemoteConfigSource>()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_opened_promo_screens" to "[\"voice_chat\"]"))
        val (host, root) = openDiscover()

        ComposeScreens.click(root, "Voice chat")
        settleUntil { host.navController.currentDestination?.id == R.id.voiceToVoicePromoFragment }
        assertEquals(R.id.voiceToVoicePromoFragment, host.navController.currentDestination?.id)
        val promo = host.childFragmentManager.primaryNavigationFragment as VoiceToVoicePromoFragment
        promo.requireView().findViewById<android.view.View>(R.id.start).performClick()
        val opened = { runCatching { host.navController.getBackStackEntry(R.id.voiceChatFragment) }.isSuccess }
        settleUntil(opened)
        assertTrue(opened())
    }

    @Test
    fun aFreeUsersInternetCardOpensItsPromoFirst_whoseGoOnOpensTheWebSearch() {
        koin.get<FirebaseRemoteConfigSource>()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_opened_promo_screens" to "[\"internet\"]"))
        val (host, root) = openDiscover()

        ComposeScreens.click(root, "Internet")
        settleUntil { host.navController.currentDestination?.id == R.id.webSearchPromoFragment }
        assertEquals(R.id.webSearchPromoFragment, host.navController.currentDestination?.id)
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.view.View>(R.id.start).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.webSearchChatFragment }
        assertEquals(R.id.webSearchChatFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aFreeUsersMathSolverCardOpensItsPaidIntro_whoseButtonOpensThePaywall() {
        val (host, root) = openDiscover()

        // the default config: the math solver is paid and shows its intro, which its own next step opens, not the card's banner
        ComposeScreens.click(root, "Math solver · PRO")
        lockedIntroLeadsToPaywall(host, R.id.mathSolverPromoFragment, R.id.primaryButton, BannerFromUi.PRO_PLATE)
    }

    @Test
    fun aFreeUsersLockedVoiceCardOpensItsPaidPromo_whoseButtonOpensThePaywall() {
        koin.get<FirebaseRemoteConfigSource>()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_bot_features" to "logo,voice_chat", "and_opened_promo_screens" to "[\"voice_chat\"]"))
        val (host, root) = openDiscover()

        ComposeScreens.click(root, "Voice chat · PRO")
        lockedIntroLeadsToPaywall(host, R.id.voiceToVoicePromoFragment, R.id.start, BannerFromUi.BOT)
    }

    @Test
    fun aFreeUsersLockedInternetCardOpensItsPaidPromo_whoseButtonOpensThePaywall() {
        koin.get<FirebaseRemoteConfigSource>()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("and_bot_features" to "logo,internet", "and_opened_promo_screens" to "[\"internet\"]"))
        val (host, root) = openDiscover()

        ComposeScreens.click(root, "Internet · PRO")
        lockedIntroLeadsToPaywall(host, R.id.webSearchPromoFragment, R.id.start, BannerFromUi.INTERNET_PRO)
    }

    /** The tapped card's paid intro shows; its go-on button opens the paywall banner of its placement. */
    private fun lockedIntroLeadsToPaywall(host: NavHostFragment, promoId: Int, button: Int, from: BannerFromUi) {
        settleUntil { host.navController.currentDestination?.id == promoId }
        assertEquals(promoId, host.navController.currentDestination?.id)
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.view.View>(button).performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(from, host.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
    }

    @Test
    fun aLockedAssistantLeadsAFreeUserToTheAssistantLockBanner() {
        val (host, root) = openDiscover()
        // the assistants' block fills in after the tools
        settleUntil { "Tutor · PRO" in ComposeScreens.texts(root) }

        ComposeScreens.click(root, "Tutor · PRO")
        settleUntil { host.navController.currentDestination?.id == R.id.bannerFbFragment }
        assertEquals(R.id.bannerFbFragment, host.navController.currentDestination?.id)
        assertEquals(BannerFromUi.LOCK_ASSISTANT, host.navController.currentBackStackEntry?.arguments?.getSerializable("from"))
    }

    @Test
    fun aLongTapOnACustomAssistantAsksBeforeDeletingIt() {
        val repository = koin.get<GeniusAssistantRepository>()
        runBlocking {
            repository.saveAssistant(CustomAssistColor.Color1, CustomAssistAvatar.MALE_25_35, CustomAssistBehaviour.Romantic, CustomAssistRelationship.Husband, "mine")
        }
        val (host, root) = openDiscover()
        settleUntil { "Husband" in ComposeScreens.texts(root) }

        ComposeScreens.longClick(root, "Husband")
        settleUntil { host.navController.currentDestination?.id == R.id.confirmDeleteAssistantDialog }
        assertEquals(R.id.confirmDeleteAssistantDialog, host.navController.currentDestination?.id)
        val dialog = host.childFragmentManager.fragments.filterIsInstance<ConfirmDeleteAssistantDialog>().single()
        dialog.requireDialog().findViewById<android.view.View>(R.id.okButton).performClick()

        settleUntil { "Husband" !in ComposeScreens.texts(root) }
        assertFalse(ComposeScreens.texts(root).toString(), "Husband" in ComposeScreens.texts(root))
        assertTrue(runBlocking { repository.observeCustomAssistants().first().isEmpty() })
        assertEquals(R.id.discoverFragment, host.navController.currentDestination?.id)
    }
}

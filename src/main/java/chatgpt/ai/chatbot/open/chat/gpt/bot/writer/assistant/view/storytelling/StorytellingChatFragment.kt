/*
 * Hosts the storytelling chat on top of CoreChatFragment, supplying a view model built from the
 * navigation arguments, click-listener factories, and navigation for each action the base class
 * can request. The view model is resolved lazily through Koin with args as its parameter, and
 * chatViewModel and both listener factories share that one lazy instance. loadData collects the
 * view model's state flow and turns each emitted message id into a navigation to the music chat.
 * Every open method first asks for a nav controller and does nothing when none is available.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatNavigationUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StorytellingChatFragment : CoreChatFragment<StorytellingChatViewModel>() {
    private val args: StorytellingNavArgs by navArgs()

    /**
     * Resolution waits until the first access to value, so args are read at that point rather than
     * when the fragment is constructed.
     */
    private val viewModelLazy: Lazy<StorytellingChatViewModel> =
        viewModel(parameters = { parametersOf(args) })

    override val isInputEnabled: Boolean = true
    override val isHistoryEnabled: Boolean = true

    /**
     * Each factory holds a lambda, so its listener reaches the view model only when the factory
     * runs, not when this map is built.
     */
    private val listenerMap: Map<ListenerType, ListenerFactory> =
        mapOf(
            ListenerType.BUTTON_CLICK to ListenerFactory { ButtonClickInternalListener(viewModelLazy.value) },
            ListenerType.IMAGE_CLICK to ListenerFactory { ImageClickInternalListener(viewModelLazy.value) },
        )

    override fun chatViewModel(): CoreChatViewModel = viewModelLazy.value

    override fun listeners() = listenerMap

    override fun loadData() {
        FragmentUtils.launchInFragment(this) {
            viewModelLazy.value.stateFlow
                .flow
                .collect { messageId -> openMusicChat(messageId) }
        }
    }

    override fun openMusicChat(id: Long) {
        ChatNavigationUtils.navControllerOrNull(this)?.let { ChatNavigationUtils.navigateTo(it, MusicClickAction(id), null) }
    }

    override fun openBanner(bannerFromUi: BannerFromUi) {
        ChatNavigationUtils.navControllerOrNull(this)?.let { ChatNavigationUtils.navigateTo(it, BannerClickAction(bannerFromUi), null) }
    }

    override fun openReport(args: ReportArgs) {
        ChatNavigationUtils.navControllerOrNull(this)?.let { ChatNavigationUtils.navigateTo(it, ReportAction(args), null) }
    }

    override fun openLongTapMenu(longTapParams: LongTapParams) {
        ChatNavigationUtils.navControllerOrNull(this)?.let { navController ->
            ChatNavigationUtils.navigateTo(
                navController,
                LongTapAction(
                    longTapParams.id,
                    longTapParams.isEditEnabled,
                    longTapParams.longTapFrom,
                    longTapParams.isCopyEnabled,
                    longTapParams.isShareEnabled,
                    longTapParams.isReportEnabled,
                ),
                null,
            )
        }
    }

    override fun openItem(id: Long) {
        ChatNavigationUtils.navControllerOrNull(this)?.let { ChatNavigationUtils.navigateTo(it, ItemClickAction(id), null) }
    }

    override fun openOcrCamera() {
        ChatNavigationUtils.navControllerOrNull(this)?.let { ChatNavigationUtils.navigateTo(it, ClickTargetCamera(CameraTarget.Ocr), null) }
    }

    override fun openPremium() {
        // The premium and generated screens are reached by an action resource id through
        // NavControllerExt rather than by a typed action object.
        ChatNavigationUtils.navControllerOrNull(this)?.let { NavControllerExt.navigate(R.id.action_to_premium_activity, it, null) }
    }

    override fun openGenerated() {
        ChatNavigationUtils.navControllerOrNull(this)?.let { NavControllerExt.navigate(R.id.action_to_generated_activity, it, null) }
    }
}

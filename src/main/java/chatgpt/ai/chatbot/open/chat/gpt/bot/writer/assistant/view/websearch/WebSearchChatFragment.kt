/*
 * Web-search chat screen that reuses the shared chat screen behaviour of CoreChatFragment and
 * turns its callbacks into navigation or view-model calls. Its view model is built through Koin
 * from the initArgs in the screen's navigation arguments. The listeners map sends taps and
 * vibration events to the view model, and image taps to a full-screen viewer. Each open/show
 * override builds a navigation direction and does nothing when findNavController returns null.
 * loadData observes the view model's discover-tools state while the view is started.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom

import kotlinx.coroutines.launch

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import unnamed.ActionWebSearchChatToBanner
import unnamed.AnalyticsClient
import unnamed.ImageDetailsArgs
import unnamed.ImageParams
import unnamed.ActionWebSearchChatToCamera
import unnamed.LongTapParams
import unnamed.ToChatAction
import unnamed.ToLongTapAction2
import unnamed.ToMusicChatAction
import unnamed.ToReportAction
import unnamed.WebSearchChatArgs
import unnamed.toImageDetailsData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ImageEvent
import unnamed.navigateById

class WebSearchChatFragment : CoreChatFragment<WebSearchChatViewModel>() {

    /**
     * Both delegates are lazy, so navArgs may be declared below; reading viewModel before the
     * fragment has its arguments would fail.
     */
    override val viewModel: WebSearchChatViewModel by viewModel { parametersOf(navArgs.initArgs) }

    override val isSearchEnabled: Boolean = true

    override val isHistoryEnabled: Boolean = true

    private val navArgs: WebSearchChatArgs by navArgs()

    // Lambdas capture the fragment so the view model is only resolved when a listener fires
    override val listeners: Map<ListenerType, (Nothing) -> Unit> = mapOf(
        ListenerType.BUTTON_CLICK to { chatId: Long -> viewModel.onButtonClick(chatId) },
        ListenerType.BUTTON_VIBRATE to { chatId: Long -> viewModel.onVibrationActivated(chatId) },
        ListenerType.IMAGE_CLICK to { params: ImageParams -> openImageDetails(params) },
    )

    /** A tapped picture of an answer (a web search's) opens its pictures full screen; the opening is tracked. */
    private fun openImageDetails(params: ImageParams) {
        // The third argument is true only for a non-text answer: isTextMessage=false with
        // isAnswer=true gives true, while a text answer or a user picture gives false.
        val imageDetailsData = toImageDetailsData(params, "", !params.isTextMessage && params.isAnswer, false)
        // The event is tracked before navigating, so it is recorded even if no nav controller is
        // found.
        get<AnalyticsClient>().trackIfConsented(ImageEvent.DETAILS_OPENED)
        findNavController(this)?.navigateToDirection(ImageDetailsArgs(imageDetailsData))
    }

    override fun loadData() {
        // Scoped to the view lifecycle, so collection ends when the view is destroyed, not when
        // the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts from a fresh collect each time the view
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The inner launch lets further flows be collected in parallel inside the same
                // repeat block.
                launch { viewModel.discoverToolsState.collect(::handleDiscoverToolsState) }
            }
        }
    }

    override fun onBannerClicked(banner: BannerFromUi) {
        findNavController(this)?.navigateToDirection(ActionWebSearchChatToBanner(banner))
    }

    override fun showCreditsDialog() {
        // Navigates by action id with no arguments bundle.
        findNavController(this)?.let { navigateById(R.id.action_to_credits_dialog, it, null) }
    }

    override fun showReferralDialog() {
        findNavController(this)?.let { navigateById(R.id.action_to_referral_dialog, it, null) }
    }

    override fun openMusicChat(chatId: Long) {
        // The music chat is told it was opened from a plate.
        findNavController(this)
            ?.navigateToDirection(
                ToMusicChatAction(
                    chatId,
                    MusicChatOpenedFrom.PLATE
                )
            )
    }

    override fun openChatById(chatId: Long) {
        findNavController(this)
            ?.navigateToDirection(
                ToChatAction(
                    chatId,
                )
            )
    }

    override fun openReport(params: ReportArgs) {
        findNavController(this)
            ?.navigateToDirection(ToReportAction(params))
    }

    override fun openMessageMenu(params: LongTapParams) {
        // All six fields of LongTapParams are passed positionally, so their order must match the
        // action's parameters.
        findNavController(this)?.navigateToDirection(
            ToLongTapAction2(
                params.messageId,
                params.shareEnabled,
                params.longTapFrom,
                params.isBotMessage,
                params.isRegenerateEnabled,
                params.isRegenerateVisible
            )
        )
    }

    override fun openSearchSettings() {
        findNavController(this)?.navigateToDirection(ActionWebSearchChatToCamera())
    }

    /**
     * Receives every state collected in loadData; none of the three states changes the screen.
     */
    private suspend fun handleDiscoverToolsState(state: DiscoverToolsUIState) {
        when (state) {
            DiscoverToolsUIState.Loading -> {}
            DiscoverToolsUIState.UnavailableService -> {}
            is DiscoverToolsUIState.ToolsAvailable -> {}
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}

/*
 * Hosts the prompt chat screen on top of CoreChatFragment, supplying its view model, its listeners
 * and the places it can navigate to. Koin builds the view model from this fragment's navigation
 * arguments. loadData collects the view model's loading state while the view exists. Most open
 * methods look up the navigation controller and quietly skip navigation when none is found.
 * onBannerClick instead uses NavHostFragment directly.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts.chat

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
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
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.LongTapParams
import unnamed.PromptChatFragmentArgs
import unnamed.PromptLoadingAction
import unnamed.TaggedFlowCollector
import unnamed.navigateWithClick

class PromptChatFragment : CoreChatFragment<PromptChatViewModel>() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    private val args by navArgs<PromptChatFragmentArgs>()

    override val isBannerEnabled = true
    override val isSearchEnabled = true

    /**
     * Lazy: parametersOf(args) hands the whole PromptChatFragmentArgs to the Koin definition, so
     * the first access also reads the navigation arguments.
     */
    override val viewModel: PromptChatViewModel by viewModel { parametersOf(args) }

    /**
     * Both listener types map to PromptLoadingAction on this fragment and differ only in the
     * second argument.
     */
    override val listeners = mapOf(
        ListenerType.BUTTON_CLICK to PromptLoadingAction(this, 0),
        ListenerType.BUTTON_VIBRATE to PromptLoadingAction(this, 1)
    )

    override fun loadData() {
        // The view lifecycle scope cancels this collection when the view is destroyed, so each new
        // view gets its own collector.
        with(viewLifecycleOwner.lifecycleScope) {
            launch { viewModel.loadingStateFlow.collect(TaggedFlowCollector(this@PromptChatFragment, 17)) }
        }
    }
    override fun openPaywall() {
        findNavController()?.navigateToDirection(
            PromptChatFragmentDirections.actionToPaywallFragment()
        )
    }

    override fun openCredits() {
        // Navigates by action id with no argument bundle, unlike the direction-based routes.
        findNavController()?.let { navigateWithClick(R.id.promptToCredits, it, null) }
    }

    override fun openMusicChat(musicId: Long) {
        findNavController()?.navigateToDirection(
            PromptChatFragmentDirections.actionToMusicChat(musicId, MusicChatOpenedFrom.LOADING)
        )
    }

    override fun openReferrals() {
        findNavController()?.let { navigateWithClick(R.id.promptToReferrals, it, null) }
    }

    override fun openPromptDetail(id: Long) {
        findNavController()?.navigateToDirection(
            PromptChatFragmentDirections.actionToPromptDetail(id)
        )
    }

    override fun onMessageLongTap(params: LongTapParams) {
        // Copies each LongTapParams field into the action one by one, renaming the regenerate
        // flags to the action's parameter names.
        findNavController()?.navigateToDirection(
            PromptChatFragmentDirections.actionToLongTap(
                messageId = params.messageId,
                longTapFrom = params.longTapFrom,
                shareEnabled = params.shareEnabled,
                regenerateVisible = params.isRegenerateVisible,
                isBotMessage = params.isBotMessage,
                isRegenerationEnabled = params.isRegenerateEnabled
            )
        )
    }

    override fun onBannerClick(ui: BannerFromUi) {
        // This lookup throws instead of skipping when no NavController can be found.
        NavHostFragment.findNavController(this).navigateToDirection(
            PromptChatFragmentDirections.actionToBanner(ui)
        )
    }

    override fun openReport(args: ReportArgs) {
        findNavController()?.navigateToDirection(
            PromptChatFragmentDirections.actionToReport(args)
        )
    }
}

/*
 * Runs the bot chat screen: its view model is built from this destination's navigation arguments,
 * and the fragment-level hooks either forward work to that view model or navigate to another
 * destination. While the view exists, loadData collects the view model's message state and
 * response flows in parallel. Back presses are routed to tryExit. Every navigation call goes
 * through the nullable navController, so when no controller is available each hook silently does
 * nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot

import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchInViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ActionBotChatFragmentToBannerFbFragment
import unnamed.BotChatFragmentArgs
import unnamed.ChatAction
import unnamed.ImageParams
import unnamed.LongTapParams
import unnamed.ToHistoryDirections
import unnamed.ToImageDetailsDirections
import unnamed.ToLongTapDirections
import unnamed.ToMusicChatDirections
import unnamed.ToReportDirections
import unnamed.ToSubscriptionDirections
import unnamed.navigateWithClick
import unnamed.toImageDetailsData

internal class BotChatFragment : CoreChatFragment<BotChatViewModel>() {
    private var tooltipBalloon: Balloon? = null
    override val showBanner: Boolean = true
    override val showCredits: Boolean = true
    private val navArgs by navArgs<BotChatFragmentArgs>()
    /**
     * navArgs is passed to Koin as a construction parameter, so the arguments bundle is first read
     * when the view model is created; navArgs throws if the fragment has no arguments at that
     * point.
     */
    override val viewModel: BotChatViewModel by viewModel {
        parametersOf(navArgs)
    }
    private val mainViewModel: MainViewModel by activityViewModel()
    /**
     * Values are stored as Any, so whoever reads this map must cast each function reference to the
     * exact signature its key expects; a wrong cast only fails at runtime. The rows hand an image's
     * ImageParams, which share and download wrap for the chat base's.
     */
    override val listeners: Map<ListenerType, Any> = mapOf(
        ListenerType.IMAGE_CLICK to (::showImageDetails),
        ListenerType.IMAGE_SHARE to { params: ImageParams -> shareImage(ListenerParams.ImageParams(params)) },
        ListenerType.IMAGE_DOWNLOAD to { params: ImageParams -> downloadImage(ListenerParams.ImageParams(params)) },
        ListenerType.BUTTON_CLICK to ::showAttachments,
        ListenerType.BUTTON_VIBRATE to ::vibrate,
        ListenerType.IMAGE_EDIT to (::editImage)
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown; the safe call makes this a no-op when no balloon has been
        // set.
        tooltipBalloon?.dismiss()
    }

    override fun loadData() {
        // Each flow gets its own child coroutine because collect suspends until its flow
        // completes; collecting both in one coroutine would keep the second from starting while
        // the first stays open.
        launchInViewLifecycle {
            launch {
                viewModel.messageStateFlow.collect(::processMsgState)
            }
            launch {
                viewModel.responseFlow.collect(::processResponse)
            }
        }
    }

    override fun onBackPressedSetup() {
        super.onBackPressedSetup()
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed. It
        // is added after super's setup, and the dispatcher calls the most recently added enabled
        // callback first, so this one takes precedence over any callback super registers.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = { tryExit() }
        )
    }

    override fun openMusicChat(id: Long) {
        // The music chat is always opened with the LOADING origin from this screen.
        navController?.navigateToDirection(
            direction = ToMusicChatDirections(id, MusicChatOpenedFrom.LOADING)
        )
    }

    override fun editImage(data: EditImageData) {
        // Unlike the other hooks, editing stays on this screen and is handed to the view model.
        viewModel.editImage(data)
    }

    override fun openSubscription() {
        navController?.navigateToDirection(ToSubscriptionDirections())
    }

    override fun openHistory(id: Long) {
        navController?.navigateToDirection(ToHistoryDirections(id))
    }

    override fun openReferrals() {
        // Navigates by raw action id with no arguments bundle.
        navController?.let { navigateWithClick(R.id.toReferrals, it, null) }
    }

    override fun openCredits() {
        navController?.let { navigateWithClick(R.id.toCredits, it, null) }
    }

    override fun openReport(reportArgs: ReportArgs) {
        navController?.navigateToDirection(
            direction = ToReportDirections(reportArgs)
        )
    }

    override fun openBanner(from: BannerFromUi) {
        navController?.navigateToDirection(
            direction = ActionBotChatFragmentToBannerFbFragment(from)
        )
    }

    override fun onLongTap(params: LongTapParams) {
        // Field names differ between the two types: copyEnabled takes shareEnabled,
        // regenerateClickable takes isRegenerateEnabled and regenerateVisible takes
        // isRegenerateVisible.
        navController?.navigateToDirection(
            direction = ToLongTapDirections(
                messageId = params.messageId,
                copyEnabled = params.shareEnabled,
                openedFrom = params.longTapFrom,
                isBotMessage = params.isBotMessage,
                regenerateClickable = params.isRegenerateEnabled,
                regenerateVisible = params.isRegenerateVisible
            )
        )
    }

    fun showImageDetails(action: ChatAction) {
        // Unchecked cast: any ChatAction that is not ImageParams throws ClassCastException. This
        // method is registered under IMAGE_CLICK in listeners.
        val imageParams = action as ImageParams
        navController?.navigateToDirection(
            direction = ToImageDetailsDirections(
                imageDetailsData = toImageDetailsData(
                    imageParams = imageParams,
                    botShape = "",
                    isNeedCredits = false,
                    canEdit = false
                )
            )
        )
    }
}

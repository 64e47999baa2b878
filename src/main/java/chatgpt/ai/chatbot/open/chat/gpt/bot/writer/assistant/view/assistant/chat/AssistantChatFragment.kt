/*
 * Runs the assistant chat screen on top of CoreChatFragment. It builds its view model from the
 * navigation arguments and turns on the upscale and image-rating flags. It also maps listener
 * types to handlers and answers the base class's navigation hooks by routing to report, long-tap
 * menu, subscription, banner, camera, music chat and image-detail destinations. A second
 * horizontal suggestions list gets its own adapter, whose taps reach the view model through
 * Wc26SuggestionClickHandler. loadData binds the message adapter to the view model's flows while
 * the view is started.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import assistantchat.AssistantChatArgs
import assistantchat.ToBanner
import assistantchat.ToCameraDirections
import assistantchat.ToChatWithId
import assistantchat.ToCounterMaxSubscription
import assistantchat.ToImageDetails
import assistantchat.ToImageDetailsFullscreen
import assistantchat.ToLongTapMenu
import assistantchat.ToMusicChat
import assistantchat.ToReport
import assistantchat.Wc26SuggestionsAdapter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams.ImageClickType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateTo
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import delegates.autoCleared as fragmentDelegate
import kotlinx.coroutines.launch
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams.ImageParams
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import ext.toImageDetailsData
import longtap.LongTapParams
import navigation.navigateToDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AssistantChatFragment : CoreChatFragment<AssistantChatViewModel>() {
    /**
     * Read lazily from the fragment's arguments, so it is first touched when chatViewModel is
     * created.
     */
    private val navArgs: AssistantChatArgs by navArgs()

    /**
     * Koin creates the view model on first access and hands it navArgs as its parameter, so the
     * arguments must already be set by then.
     */
    override val chatViewModel: AssistantChatViewModel by viewModel {
        parametersOf(navArgs)
    }

    /**
     * Flags read by CoreChatFragment: this screen enables both upscaling and image rating.
     */
    override val showsUpscale: Boolean = true
    override val showsImageRating: Boolean = true
    /**
     * Lambda parameter types differ by key: BUTTON_CLICK and IMAGE_EDIT take a String, the image
     * rows' share, download and click hand unnamed.ImageParams (wrapped here), the rest take
     * ListenerParams.
     */
    override val listenersMap: Map<ListenerType, Any> = mapOf(
        ListenerType.BUTTON_CLICK to { value: String ->
            onButtonClicked(value)
        },
        ListenerType.IMAGE_SHARE to { params: Any ->
            shareImage(ImageParams(params as unnamed.ImageParams))
        },
        ListenerType.IMAGE_DOWNLOAD to { params: Any ->
            downloadImage(ImageParams(params as unnamed.ImageParams))
        },
        ListenerType.IMAGE_CLICK to { params: Any ->
            openImageDetails(ImageParams(params as unnamed.ImageParams))
        },
        ListenerType.IMAGE_EDIT to { params: String ->
            editImage(EditImageData(params, true))
        },
        ListenerType.RATE_THE_IMAGE to { params: ListenerParams ->
            handleRateTheImage(params)
        },
        ListenerType.UPSCALE_IMAGE to { params: ListenerParams ->
            upscaleImage(params)
        }
    )

    /**
     * Held through the autoCleared delegate and typed nullable; the click handler keeps only
     * chatViewModel, not the fragment.
     */
    private val wc26SuggestionsAdapter: Wc26SuggestionsAdapter? by fragmentDelegate {
        Wc26SuggestionsAdapter(Wc26SuggestionClickHandler(chatViewModel))
    }

    /**
     * findNavController(this) returns a nullable controller; when it is null the safe call skips
     * navigation, and the same holds for every navigation method here.
     */
    override fun openReport(args: ReportArgs) {
        findNavController(this)?.navigateTo(
            ToReport(
                args
            ),
            null
        )
    }

    override fun openChatWithId(itemId: Long) {
        findNavController(this)?.navigateTo(
            ToChatWithId(itemId),
            null
        )
    }

    /**
     * Editing stays on this screen: the request goes to the view model instead of a navigation
     * action.
     */
    override fun editImage(editImageData: EditImageData) {
        chatViewModel.editImage(editImageData)
    }

    /**
     * Copies each LongTapParams field positionally, so the order must match the ToLongTapMenu
     * constructor.
     */
    override fun openLongTapMenu(longTapParams: LongTapParams) {
        findNavController(this)?.navigateTo(
            ToLongTapMenu(
                longTapParams.messageId,
                longTapParams.isEditable,
                longTapParams.longTapFrom,
                longTapParams.isUserMessage,
                longTapParams.isImage,
                longTapParams.isReportable
            ),
            null
        )
    }

    /**
     * A null type is sent as -1, so the destination always gets an Int. For example,
     * openSubscriptionLimit(null) navigates with ToCounterMaxSubscription(-1).
     */
    override fun openSubscriptionLimit(type: CounterMaxSubscriptionType?) {
        findNavController(this)?.navigateTo(
            ToCounterMaxSubscription(type?.typeId ?: -1),
            null
        )
    }

    /**
     * Always opens the camera with the Ocr target.
     */
    override fun openCameraOcr() {
        findNavController(this)?.navigateTo(
            ToCameraDirections(
                CameraTarget.Ocr
            ),
            null
        )
    }

    override fun setupSuggestionsList() {
        super.setupSuggestionsList()

        binding.rvWc26Suggestions.apply {
            val suggestionsAdapter = wc26SuggestionsAdapter

            // Attaches the list only when the delegate yields an adapter and none is set yet. A
            // repeated setup call on the same view therefore keeps the existing layout manager and
            // adapter.
            if (suggestionsAdapter != null && adapter == null) {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = suggestionsAdapter
            }
        }
    }

    override fun openBanner(bannerFromUi: BannerFromUi) {
        findNavController(this)?.navigateTo(
            ToBanner(bannerFromUi),
            null
        )
    }

    /**
     * Navigates through the global destination id with no arguments, rather than a typed
     * direction.
     */
    override fun navigateToSubscription() {
        findNavController(this)?.let {
            navigateToDestination(R.id.global_subscription_fragment, it, null)
        }
    }

    override fun navigateToFeedback() {
        findNavController(this)?.let {
            navigateToDestination(R.id.global_feedback_fragment, it, null)
        }
    }

    /**
     * Every music chat opened from here is tagged as opened from LOADING.
     */
    override fun openMusicChat(musicId: Long) {
        findNavController(this)?.navigateTo(
            ToMusicChat(
                musicId,
                MusicChatOpenedFrom.LOADING
            ),
            null
        )
    }

    /**
     * params must be a non-null ImageParams; any other value fails the cast on the next line.
     */
    fun openImageDetails(params: ListenerParams?) {
        params as ImageParams
        // WEB_IMAGE and USER_IMAGE clicks open ToImageDetails; every other click type opens
        // ToImageDetailsFullscreen. Both pass data built by the same toImageDetailsData("", false,
        // false) call.
        if (params.imageClickType === ImageClickType.WEB_IMAGE || params.imageClickType === ImageClickType.USER_IMAGE) {
            val directions =
                findNavController(this)

            directions?.navigateTo(
                ToImageDetails(
                    params.toImageDetailsData("", false, false)
                ),
                null
            )
        } else {
            val directions =
                findNavController(this)

            directions?.navigateTo(
                ToImageDetailsFullscreen(
                    params.toImageDetailsData("", false, false)
                ),
                null
            )
        }
    }

    override fun loadData() {
        // Uses the view's lifecycle, not the fragment's, so collection stops when the view is
        // destroyed even if the fragment survives.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // relaunches them each time it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because collect suspends. Run in
                // sequence, skipAnimation would not be collected while chatMessages is still
                // emitting.
                launch {
                    chatViewModel.chatMessages.collect {
                        // Every emission replaces the adapter's whole value list.
                        adapter.values = it
                    }
                }

                launch {
                    chatViewModel.skipAnimation.collect {
                        adapter.skipAnimation = it
                    }
                }
            }
        }
    }
}

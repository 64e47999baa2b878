/*
 * The main chat tab screen, built on CoreChatFragment. It connects the message input to the
 * activity-scoped InputControllerViewModel, which handles the attach sheet, attachments, model
 * selector and voice mode. It also publishes the current chat's id and input state into a
 * RemoteStateStore, so the controller's configuration drives the input's start button. While the
 * view lives, it collects the ChatViewModel's event flows and turns them into navigation to
 * camera, OCR, report, details, gallery, banner and other destinations, mostly through
 * findNavControllerOrNull and navigateSafely, so a missing controller skips the step. Suggestions
 * are bound in onStart and unbound in onStop. Questions from the tab host and shared files are
 * handed on only once the controller knows this chat.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import analytics.ChatAnalyticsImpl
import android.net.Uri
import java.io.File
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.SuggestionsHiddenCallback
import chatcollect.ChatSettingsFlowCollector
import chatcollect.ChatSuggestionObserver
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CounterMaxSubscriptionType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams.ImageClickType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.MessageDeliveredEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.MessageFromOutside.MessageFromDiscover
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.InputControllerConfiguration
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.FileAttachInteractor
import unnamed.OpenAttachAction
import unnamed.OpenVoiceModeAction
import unnamed.ActionToPromoVoiceToVoice
import unnamed.NextStepResult
import navgraph.CollectionUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeatureKey
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.DiscoverInteractor
import androidx.navigation.ActionOnlyNavDirections
import androidx.core.view.isVisible
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.voice.VoiceModeClickEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.navigateInHost
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoState
import unnamed.RemoteStateStore
import unnamed.SharedFile
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback.ReportArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import chatui.BannerArgs
import chatui.CameraArgs
import chatui.ChatDetailsArgs
import chatui.ChatFlowCollector
import chatui.ChatListener
import chatui.ChatStateObserver
import chatui.FollowUpSettingsArgs
import chatui.GalleryArgs
import chatui.ImageDetailsArgs
import chatui.IncognitoArgs
import chatui.IncognitoDeleteArgs
import chatui.LazyInitializer
import chatui.LongTapArgs
import chatui.MusicChatArgs
import chatui.PromptArgs
import chatui.RecyclerScrollListener
import chatui.ReportArgsAction
import chatui.RootInsetListener
import chatui.SubscriptionLimitArgs
import chatui.SuggestionsAdapter
import chatui.SuggestionsAdapterCallback
import chatui.UserImageDetailsArgs
import chatui.ViewStateObserver
import chatui.WebSearchArgs
import dialogs.ConfirmResultListener
import display.getStatusBarHeight
import ext.setResultListener
import ext.toImageDetailsData
import flowops.ForwardingFlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OpenReview
import unnamed.ToNegativeFeedback
import unnamed.UnitEvent
import kotlin.jvm.internal.Ref
import lazyinit.ViewModelInitializer
import longtap.LongTapParams
import navutil.NavActions
import observers.ObserverAdapter
import params.ImageParams
import params.ListenerParams
import recycler.bind
import recycler.unbind
import tracking.EventTrackerImpl
import viewext.observeLayout
import viewext.setRootInsetListener

class ChatFragment : CoreChatFragment<ChatViewModel>() {

    /**
     * Created on first access with LazyThreadSafetyMode.NONE, so there is no synchronization and
     * it must be read from one thread; the viewModel getter casts its value to ChatViewModel.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(16, this, LazyInitializer(this, 0)))

    /**
     * Built lazily in the same unsynchronized way as viewModelDelegate.
     */
    private val helperDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(17, this, LazyInitializer(this, 1)))

    /**
     * Camera target used by openCamera; openOcr passes CameraTarget.Ocr instead.
     */
    private val cameraTarget = CameraTarget.TakePicture

    /**
     * Screen name sent along with the camera arguments; openOcr passes the same literal directly.
     */
    private val screenFrom = "MAIN_CHAT"

    /**
     * Cancelled in onStop when set; null means there is nothing to cancel.
     */
    var chatJob: Job? = null

    var isActive = true

    /**
     * Constant returned by isBannerVisible, so the banner check here always answers true.
     */
    private val isBannerEnabled = true

    /**
     * Reset to false in onDestroyView, before the base class tears the view down.
     */
    var isViewAttached = false

    /**
     * Exposed to the base class through listeners. It is built once per fragment instance, and
     * every entry holds a reference to this fragment.
     */
    private val listenerMap: Map<ListenerType, Any> = mapOf(
        ListenerType.BUTTON_CLICK to ChatListener(this, 6),
        ListenerType.IMAGE_SHARE to ChatListener(this, 7),
        ListenerType.IMAGE_DOWNLOAD to ChatListener(this, 0),
        ListenerType.IMAGE_CLICK to ChatListener(this, 1),
        ListenerType.RATE_THE_IMAGE to ChatFragmentCallback(this, 0),
        ListenerType.BUTTON_VIBRATE to ChatListener(this, 2),
        ListenerType.IMAGE_EDIT to ChatListener(this, 3),
        ListenerType.UPSCALE_IMAGE to ChatListener(this, 4),
    )

    override val viewModel: ChatViewModel get() = viewModelDelegate.value as ChatViewModel

    override val listeners get() = listenerMap

    /** The input's attach sheet and attachments: the activity's input controller, whose sheet MainFragment shows. */
    private val inputController: InputControllerViewModel by activityViewModel()

    /** The tab host's shared state, where the home leaves a question for this tab. */
    private val mainViewModel: MainViewModel by viewModel(ownerProducer = { requireParentFragment() })

    /**
     * Per-chat input configuration, keyed by the chat id as a string and written by the combine in
     * setupUserInput.
     */
    private val inputStates: RemoteStateStore by inject()

    /**
     * Sends the input's attachments together with a question being sent.
     */
    private val attachedFiles: FileAttachInteractor by inject()

    /**
     * Decides what the voice mode action leads to: the banner, a promo or the voice chat itself.
     */
    private val discoverInteractor: DiscoverInteractor by inject()

    /** The picker an attach sheet's choice opens; what is picked is attached to the input. */
    private val pickFiles = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) inputController.attachFiles(uris.map { SharedFile(it) })
    }

    /**
     * The input's start button opens the attach sheet (the chat's input state makes it the attach button); the
     * sheet's choice opens the picker, the attachments show in the input and a tap on a close button removes one.
     */
    override fun setupUserInput(userInput: UserInputV2View) {
        super.setupUserInput(userInput)
        // The view model sends the text and calls the lambda with the question, which sends the
        // attachments under the controller's current chat id. The input is cleared right after
        // onSendClick returns.
        userInput.setOnSendClickListener { text ->
            viewModel.onSendClick(text) { question -> attachedFiles.sendFiles(inputController.chatId.value, question) }
            userInput.text = ""
        }
        // The attach click is reported with the CommonChat source, and the controller then shows
        // its sheet.
        userInput.setOnAttachClickListener { inputController.onSelectAttachClick(MessageDeliveredEvent.Source.CommonChat) }
        // The index is the attachment's position in the list last given to setFileAttachState.
        userInput.setFileAttachCloseClick { _, index -> inputController.removeAttachment(index) }
        // The pill opens the model selector (the input controller's, which MainFragment shows) and names the mode.
        userInput.setOnSuperchatSwitcherClickListener { inputController.showModelSelector() }
        // The sheet's camera hands its picture back in this screen's saved state (CameraFragment's setTakePictureResult;
        // a taken picture comes as a file path): it is attached. The OCR's read text goes into the input in the chat base.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { state ->
            state.getLiveData<Uri?>("takePictureResult").observe(viewLifecycleOwner) { uri ->
                if (uri == null) return@observe
                // The key is removed once handled, so the same picture is not attached again from
                // the saved state, for example after the view is recreated.
                state.remove<Uri>("takePictureResult")
                // A URI without a scheme is a bare file path and is wrapped with Uri.fromFile into
                // a file URI; one with a scheme, such as content, is attached as it is.
                inputController.attachFiles(listOf(SharedFile(if (uri.scheme == null) Uri.fromFile(File(uri.path!!)) else uri)))
            }
        }
        // Each child launch collects its own flow, so one endless collect does not hold up the
        // others.
        launchOnViewLifecycle {
            launch {
                // combine emits only after both flows have a non-null value, then again on each
                // change of either. The store is updated before chatId is set, so by the time
                // onEvent sees the matching id, this chat's configuration is already stored; for
                // example, chat 42 is stored and published as "42".
                combine(viewModel.currentChatId.filterNotNull(), viewModel.inputState.filterNotNull(), ::Pair).collect { (id, state) ->
                    inputStates.updateState(
                        id.toString(),
                        InputControllerConfiguration(
                            collapsedInputStartIconAction = state.startIconAction,
                            expandedInputStartIconAction = state.defaultStartIconAction,
                            isInputStartIconVisible = state.isAttachmentSupported,
                        ),
                    )
                    inputController.chatId.value = id.toString()
                }
            }
            launch {
                // The controller's state, which is the stored configuration for the current chat,
                // sets the input's collapsed and expanded start icon actions and whether the start
                // button shows.
                inputController.inputState.collect {
                    userInput.collapsedIconAction = it.collapsedInputStartIconAction
                    userInput.expandedIconAction = it.expandedInputStartIconAction
                    userInput.setInputStartButtonVisible(it.isInputStartIconVisible)
                }
            }
            // The attachment chips in the input follow the controller's panel state.
            launch { inputController.inputPanelState.collect { userInput.setFileAttachState(it.attachments) } }
            // A question the home hands on is sent here, once, as a message from the discover (in a new chat), as it was entered.
            launch {
                // filterNotNull skips the null written back on the next line, so each question is
                // sent only once.
                mainViewModel.pendingMessage.filterNotNull().collect {
                    // Cleared before sending, so a re-collection after the view is recreated does
                    // not send it again.
                    mainViewModel.pendingMessage.value = null
                    viewModel.sendMessageFromDiscover(MessageFromDiscover(it.text, it.source, false, null))
                }
            }
            launch { inputController.superchatModeSwitcherState.collect { userInput.setSuperchatSwitcherState(it) } }
            launch {
                // Actions other than OpenAttachAction and OpenVoiceModeAction are not consumed
                // here.
                inputController.inputActions.collect { action ->
                    if (action is OpenAttachAction) {
                        // The action is consumed and the sheet hidden before the chosen picker or
                        // camera opens.
                        inputController.consumeInputAction()
                        inputController.hideAttachMenu()
                        when (action.attach) {
                            FileAttach.Camera -> openCamera()
                            FileAttach.Ocr -> openOcr()
                            FileAttach.Image -> pickFiles.launch("image/*")
                            FileAttach.File -> pickFiles.launch("*/*")
                        }
                    } else if (action == OpenVoiceModeAction) {
                        // The voice chat, in this chat (it talks in the last active one), by the home's next step for it:
                        // locked for a free user the bot banner first (the first commit's openVoiceChat), or its promo.
                        inputController.consumeInputAction()
                        // The next step depends on the premium manager's status for the VOICE_CHAT
                        // feature.
                        when (val next = discoverInteractor.getBotNextStep(viewModel.premiumManager.isPremium(), BotFeatureKey.VOICE_CHAT)) {
                            NextStepResult.Locked -> navigateInHost(CollectionUtils.bannerDirections(BannerFromUi.BOT))
                            is NextStepResult.Show -> navigateInHost(ActionToPromoVoiceToVoice(next.isPaid))
                            // With no step in between, the voice chat opens directly.
                            NextStepResult.None -> navigateInHost(ActionOnlyNavDirections(R.id.action_to_voice_chat))
                        }
                    }
                }
            }
        }
    }

    /** A picture shared into the app is attached to the input once the input controller has this chat. */
    override fun onEvent(event: Any) {
        // Only SharedFile events are handled here; every other event goes to the base class.
        if (event !is SharedFile) return super.onEvent(event)
        // Runs in the view's lifecycle scope, so the wait is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the controller's chatId matches this chat. For example, current chat
            // 42 waits for "42", which the combine in setupUserInput sets.
            inputController.chatId.first { it == viewModel.currentChatId.value.toString() }
            inputController.onNativeShareFileAttached(event)
        }
    }

    override fun isBannerVisible(): Boolean = isBannerEnabled

    /** The input's voice mode button: the input controller's action (OpenVoiceModeAction) opens the voice chat. */
    override fun navigateToVoiceChat() = inputController.onVoiceModeClick(VoiceModeClickEvent.Source.InputField)

    /**
     * Layout observers are attached to the input container, the suggestions list and the incognito
     * starting state, each tied to the view lifecycle; a root inset listener follows.
     */
    override fun observeInputs() {
        val chatBinding = binding
        chatBinding.inputsWithSeparatorContainer.observeLayout(
            viewLifecycleOwner,
            ViewStateObserver(chatBinding, this, 0),
            ViewStateObserver(chatBinding, this, 1)
        )
        chatBinding.rvSuggestions.observeLayout(
            viewLifecycleOwner,
            ViewStateObserver(chatBinding, this, 2),
            ChatStateObserver(chatBinding, 0)
        )
        chatBinding.incognitoStartingState.observeLayout(
            viewLifecycleOwner,
            ViewStateObserver(chatBinding, this, 3),
            ChatStateObserver(chatBinding, 1)
        )
        chatBinding.root.setRootInsetListener(RootInsetListener(0))
    }

    override fun setupViews() {
        super.setupViews()
        // The header icon is swapped only when the header config asks for the alternate icon;
        // otherwise the layout's icon stays.
        if (viewModel.getHeaderConfig().hasAlternateIcon()) {
            binding.ivHeaderIcon.setImageResource(2131231423)
        }
        binding.headerActionButton.setOnClickListener(ChatHeaderClickListener(this))
        // The header action button is shown unconditionally once its click listener is set.
        binding.headerActionButton.isVisible = true
        // Reacts to a repeated tap on this tab, reported by the host through the back stack entry.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Any>("tap_tab")
            ?.observe(viewLifecycleOwner, ObserverAdapter(ChatListener(this, 5)))
        val chatBinding = binding
        val suggestionsList = chatBinding.rvSuggestions
        // The suggestions scroll horizontally in layout order, not reversed.
        suggestionsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The adapter starts with a snapshot of the current items; later changes arrive through
        // the binding made in setupSuggestions.
        val items = viewModel.suggestions.value.items.value
        suggestionsList.adapter = SuggestionsAdapter(items, ChatFragmentCallback(this, 3))
        suggestionsList.addOnScrollListener(RecyclerScrollListener(this, 0))
    }

    // Part of the keyboard that overlaps this fragment's view, never negative.
    fun calculateBottomInset(insets: WindowInsetsCompat): Int {
        val statusBarHeight = requireActivity().getStatusBarHeight()
        val height = requireView().height
        val rootHeight = requireView().rootView.height
        // For example, an IME bottom of 800, a root height of 2400, a status bar of 60 and a view height of 1800
        // give 800 - (2400 - 60 - 1800) = 260. maxOf only changes the result when the difference would be negative.
        return maxOf(0, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - (rootHeight - statusBarHeight - height))
    }

    fun setupSuggestions() {
        // Returns without binding while the list has no SuggestionsAdapter, for example before
        // setupViews has set one.
        val suggestionsAdapter = binding.rvSuggestions.adapter as? SuggestionsAdapter ?: return
        binding.rvSuggestions.bind(SuggestionsAdapterCallback(suggestionsAdapter, 1), ChatSuggestionObserver(this, 6))
    }

    fun clearSuggestions() {
        val suggestionsAdapter = binding.rvSuggestions.adapter as? SuggestionsAdapter ?: return
        // Like setupSuggestions, it does nothing unless the adapter is a SuggestionsAdapter.
        binding.rvSuggestions.unbind(SuggestionsAdapterCallback(suggestionsAdapter, 0), SuggestionsHiddenCallback(this, 7))
    }

    fun openImageDetails(params: ListenerParams) {
        // Callers must pass ImageParams; any other type throws ClassCastException here.
        val imageParams = params as ImageParams
        // The flag is true only when blur is off and rating is true; with blur on it is false
        // whatever the rating.
        val imageData = imageParams.toImageDetailsData("", !imageParams.isBlurEnabled && imageParams.rating, false)
        val imageClickType = imageParams.imageClickType
        // Web and user images open ImageDetailsArgs and record an analytics event; every other
        // click type opens UserImageDetailsArgs without one.
        if (imageClickType != ImageClickType.WEB_IMAGE && imageClickType != ImageClickType.USER_IMAGE) {
            findNavControllerOrNull()?.navigateSafely(UserImageDetailsArgs(imageData), null)
        } else {
            // Assumes the view model's analytics is a ChatAnalyticsImpl whose tracker is an
            // EventTrackerImpl; any other implementation throws on the cast.
            val analytics = viewModel.getAnalytics() as ChatAnalyticsImpl
            (analytics.tracker as EventTrackerImpl).track(ImageEvent.DETAILS_OPENED)
            findNavControllerOrNull()?.navigateSafely(ImageDetailsArgs(imageData), null)
        }
    }

    override fun loadData() {
        launchOnViewLifecycle {
            // Each event flow is collected in its own child coroutine, so the collections run side
            // by side for the view's lifetime.
            launch { viewModel.cameraTargetEvents.collect(ChatFlowCollector(this@ChatFragment, 0)) }
            launch {
                viewModel.ocrEvents.collect(ForwardingFlowCollector(ChatFlowCollector(this@ChatFragment, 1), 21))
            }
            launch {
                // Starts empty and is shared with the collector, which can compare each settings
                // emission with the one before it.
                val previousValue = Ref.ObjectRef<Any?>()
                viewModel.allSettingsEvents.collect(ChatSettingsFlowCollector(3, this@ChatFragment, previousValue))
            }
            launch { viewModel.reportEvents.collect(ChatFlowCollector(this@ChatFragment, 2)) }
            // This collector is given the child coroutine's scope instead of a number.
            launch { viewModel.chatDetailsEvents.collect(ChatFlowCollector(this@ChatFragment, this)) }
            launch {
                viewModel.clearIncognitoEvents.collect(ForwardingFlowCollector(ChatFlowCollector(this@ChatFragment, 4), 21))
            }
            launch { viewModel.webSearchEvents.collect(ChatFlowCollector(this@ChatFragment, 5)) }
            launch { viewModel.inputHintEvents.collect(ChatFlowCollector(this@ChatFragment, 6)) }
            // The incognito indicator: an incognito chat with no messages yet shows its starting state.
            launch {
                // The starting state shows only for a visible incognito chat with no message rows,
                // so the first message hides it again.
                combine(viewModel.incognitoState, viewModel.messagesUi) { state, rows -> state == IncognitoState.Visible && rows.isEmpty() }
                    .collect { binding.incognitoStartingState.isVisible = it }
            }
            launch {
                // A disliked answer opens the negative feedback sheet once; the prompt's state is then consumed.
                viewModel.getChatManager().rateAnswerController.collect { state ->
                    if (state is OpenReview) {
                        findNavController().navigate(ToNegativeFeedback(state.data))
                        // Setting UnitEvent replaces the OpenReview state, so the sheet is not
                        // opened again for the same answer.
                        viewModel.getChatManager().setRateAnswerVisible(UnitEvent)
                    }
                }
            }
        }
    }

    override fun clearIncognitoDialog() {
        // The base dialog setup runs first; then the result listener for the clear-incognito
        // request key waits for the confirm or cancel result.
        super.clearIncognitoDialog()
        val onConfirmed = ChatFragmentCallback(this, 1)
        val onCancelled = ChatFragmentCallback(this, 2)
        setResultListener("CLEAR_INCOGNITO_REQUEST_KEY", ConfirmResultListener(onConfirmed, onCancelled, this, 9))
    }

    override fun navigateToHistory() {
        // Without a navigation controller, nothing happens.
        val navController = findNavControllerOrNull() ?: return
        NavActions.navigateTo(R.id.action_to_history, navController, null)
    }

    override fun openReport(args: ReportArgs) {
        findNavControllerOrNull()?.navigateSafely(ReportArgsAction(args), null)
    }

    override fun openChatDetails(id: Long) {
        findNavControllerOrNull()?.navigateSafely(ChatDetailsArgs(id), null)
    }

    override fun openTextToImageGallery() {
        val navController = findNavControllerOrNull() ?: return
        NavActions.navigateTo(R.id.action_to_text_to_image_gallery, navController, null)
    }

    override fun openGallery() {
        findNavControllerOrNull()?.navigateSafely(GalleryArgs(), null)
    }

    override fun openIncognito(isEnabled: Boolean) {
        findNavControllerOrNull()?.navigateSafely(IncognitoArgs(isEnabled), null)
    }

    override fun editImage(editImageData: EditImageData) {
        viewModel.onEditImage(editImageData)
    }

    override fun openLongTapMenu(params: LongTapParams) {
        findNavControllerOrNull()?.navigateSafely(
            LongTapArgs(
                params.id, params.isEditEnabled, params.longTapFrom,
                params.isCopyEnabled, params.isDeleteEnabled, params.isShareEnabled, params.isChatPinned
            ),
            null
        )
    }

    override fun openIncognitoDelete(trigger: IncognitoDeleteTrigger) {
        findNavControllerOrNull()?.navigateSafely(IncognitoDeleteArgs(trigger), null)
    }

    override fun openCamera() {
        findNavControllerOrNull()?.navigateSafely(CameraArgs(cameraTarget, screenFrom), null)
    }

    override fun openSubscriptionLimit(type: CounterMaxSubscriptionType?) {
        // A null subscription type is passed as -1.
        findNavControllerOrNull()?.navigateSafely(SubscriptionLimitArgs(type?.value ?: -1), null)
    }

    override fun openOcr() {
        // Uses the same screen name as screenFrom, with the OCR target.
        findNavControllerOrNull()?.navigateSafely(CameraArgs(CameraTarget.Ocr, "MAIN_CHAT"), null)
    }

    override fun openWebSearch(isEnabled: Boolean) {
        findNavControllerOrNull()?.navigateSafely(WebSearchArgs(isEnabled), null)
    }

    override fun openBanner(bannerFromUi: BannerFromUi) {
        findNavControllerOrNull()?.navigateSafely(BannerArgs(bannerFromUi), null)
    }

    override fun openActionAllSettings() {
        findNavControllerOrNull()?.navigateSafely(FollowUpSettingsArgs(), null)
    }

    override fun openMusicPicker() {
        val navController = findNavControllerOrNull() ?: return
        NavActions.navigateTo(R.id.action_to_music_picker, navController, null)
    }

    override fun openPrompt(prompt: String?) {
        findNavControllerOrNull()?.navigateSafely(PromptArgs(prompt), null)
    }

    override fun openMusicChat(chatId: Long) {
        findNavControllerOrNull()?.navigateSafely(MusicChatArgs(chatId), null)
    }

    override fun onStart() {
        super.onStart()
        // The suggestions are followed while the screen shows (onStop clears them).
        setupSuggestions()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including returns from the destinations opened above.
        viewModel.onChatTabShown()
    }

    override fun onStop() {
        super.onStop()
        // Stops the running chat job, if one is set.
        chatJob?.cancel()
        // Pairs with setupSuggestions in onStart, so the list is bound only while the screen is
        // started.
        clearSuggestions()
        // Removes FLAG_SECURE from the window, if there is still an activity, when this screen
        // stops.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onDestroyView() {
        // Marked detached before the base class destroys the view.
        isViewAttached = false
        super.onDestroyView()
    }
}

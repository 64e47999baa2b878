/*
 * Runs the discover home screen: a chat input, a tab row over a ViewPager2 of discover pages, and
 * a Compose view showing the selected tab's blocks. The discover layout is combined with the
 * prompts tab state into one DiscoverPage per tab, and the pages go to the pager adapter.
 * Selecting a page writes its tab into the view model's uiState and moves the auto-scroll job,
 * tracked by scrollPosition, to that page's holder; onResume restarts this job and onStop cancels
 * it. Sending text, opening a prompt and picking files all go through the parent-scoped
 * MainViewModel. An OCR tap sets the camera variant and the screen origin, then requests the
 * camera permission, whose grant opens the camera.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.TextInputSource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import animation.animateReset
import animation.fadeTargets
import attachment.AttachedFile
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.ocr.OcrTapEvent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.prompt.Source
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.UserInputV2View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.TtiTypeNavArg
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentDiscoverBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.StartIconAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavControllerOrNull
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateSafely
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FragmentUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.getNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OcrSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.camera.ScreenFrom
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model.CameraTarget
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.MainViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.model.MusicChatOpenedFrom
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.skydoves.balloon.Balloon
import delegates.autoCleared
import discovery.ActionToPhotoCases
import discovery.ActionToPromptVariants
import discovery.ActionToWebSearch
import discovery.CameraViewHolder
import discovery.DiscoverPageViewHolder
import display.androidStatusBarHeight
import events.AnalyticsEvent
import extensions.doOnApplyInsets
import extensions.observeKeyboardVisibility
import by.kirich1409.viewbindingdelegate.viewBinding
import files.getFileSize
import kotlin.math.max
import message.TextMessage
import navgraph.CollectionUtils
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionLauncher
import promptaction.PromptAction
import promptaction.PromptTemplate
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.DiscoverTab
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import prompts.PromptItem
import screen.allowedThemesScreen
import screen.observeBackPress
import screen.useEdge
import snackbar.ErrorSnackbar
import texts.UiTextResolver
import unnamed.ActionToMusicChat
import unnamed.InputButtonState
import unnamed.inputButtonMode
import unnamed.VoiceInputManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import org.koin.android.ext.android.inject

class DiscoverFragment : Fragment(R.layout.fragment_discover) {
    /**
     * Adapter position of the page whose auto-scroll job runs; lifecycle callbacks and page
     * selection cancel and restart the job by this value, and it starts at 0, the first page.
     */
    private var scrollPosition = 0
    /**
     * Registered in onCreate, so this stays null until then; a pick with no URIs, such as a
     * cancel, is ignored there.
     */
    private var pickMediaLauncher: ActivityResultLauncher<*>? = null
    private var pickFileLauncher: ActivityResultLauncher<*>? = null
    private var tooltipBalloon: Balloon? = null

    private val viewBinding: FragmentDiscoverBinding by viewBinding(FragmentDiscoverBinding::bind)

    private val discoverViewModel: DiscoverViewModel by viewModel()
    /**
     * Exposes the same instance to other code in the module, such as DiscoverBlocksContent, which
     * gets this fragment.
     */
    internal val viewModel: DiscoverViewModel get() = discoverViewModel

    /**
     * Scoped to the parent fragment, so the pending message, attached files and active chat id are
     * shared with that parent's other children; requireParentFragment throws if this fragment has
     * no parent.
     */
    private val mainViewModel: MainViewModel by viewModel(ownerProducer = { requireParentFragment() })

    private val recordAudioPermission =
        PermissionLauncher(this, android.Manifest.permission.RECORD_AUDIO, {}, {}, {}, {})
    /**
     * On grant this opens the camera for OCR, passing the screenFrom name; startOcr sets that
     * value before launching, so the direction carries DISCOVER_INPUT_FIELD.
     */
    internal val cameraPermission =
        PermissionLauncher(this, android.Manifest.permission.CAMERA, { findNavControllerOrNull()?.navigateSafely(unnamed.CameraDirection(CameraTarget.Ocr, discoverViewModel.screenFrom.name)) }, {}, {}, {})
    /**
     * A grant starts music generation through the view model.
     */
    internal val notificationPermission =
        PermissionLauncher(this, android.Manifest.permission.POST_NOTIFICATIONS, { discoverViewModel.onMusicGenerationClick() }, {}, {}, {})
    /**
     * Auto-cleared and nullable, hence the safe calls on every use; the three callbacks route
     * prompt taps, favorite toggles and banner taps back to this fragment.
     */
    private val discoverPagerAdapter: DiscoverPagerAdapter? by autoCleared {
        DiscoverPagerAdapter(::handlePromptsState, ::handleFavoriteToggle, ::navigateToBanner)
    }
    private val cameraViewHolder = CameraViewHolder(this)
    private val defaultCameraTarget: CameraTarget = CameraTarget.TakePicture
    private val chatTag: String = "MAIN_CHAT"

    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        }

    private val windowFocusListener =
        ViewTreeObserver.OnWindowFocusChangeListener {
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allowedThemesScreen()
        useEdge()
        // GetMultipleContents can return several URIs; handlePickedUris filters them and caps
        // them.
        pickMediaLauncher =
            registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
                if (!uris.isNullOrEmpty()) handlePickedUris(uris)
            }

        pickFileLauncher =
            registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Tells the shared view model that this screen is gone, after the fragment's own teardown.
        mainViewModel.onScreenDestroyed()
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, while the view is still attached to this fragment;
        // the listener is added at the end of onViewCreated.
        view?.viewTreeObserver?.removeOnWindowFocusChangeListener(windowFocusListener)
        super.onDestroyView()

        mainViewModel.onViewDestroyed()
    }

    override fun onPause() {
        super.onPause()

        // Stops playback when the screen leaves the foreground.
        discoverViewModel.audioPlayer.pause()
        mainViewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        // Arguments are read once: if "chatFrom" holds a MusicChatOpenedFrom, the music chat opens
        // with the session id. getLong gives 0 when the key is absent. The bundle is then cleared
        // so a later resume does not navigate again.
        arguments?.let { args ->
            val musicChatAutoMessage = args.getSerializable("chatFrom") as? MusicChatOpenedFrom
            val sessionId = args.getLong("sessionId")
            if (musicChatAutoMessage != null) {
                findNavControllerOrNull()
                    ?.navigate(ActionToMusicChat(sessionId, musicChatAutoMessage))
            }
            args.clear()
        }

        discoverViewModel.onResume()
        mainViewModel.onScreenResumed()
        // Posted so that it runs after pending layout, when the pager's holder for scrollPosition
        // can be found; run at once, the lookup can return null and no job starts.
        viewBinding.viewPager.post {
            restartItemJob(scrollPosition)
        }
    }

    override fun onStart() {
        super.onStart()
        // Publishes this screen's chat id as the active one while the screen is started.
        mainViewModel.activeChatId.value = discoverViewModel.chatId
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the restart in onResume, so no auto-scroll runs while the screen is stopped.
        cancelItemJob(scrollPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The deletion runs in viewModelScope, so it keeps going after the view is destroyed; the
        // assistant id is passed on as read, even when it is null.
        setFragmentResultListener("DELETE_ASSISTANT_REQUEST_KEY") { _, bundle ->
            discoverViewModel.viewModelScope.launch { discoverViewModel.onDeleteAssistantClick(bundle.getString("assistantId")) }
        }

        // OCR text replaces the input, and the source becomes Other so that a later send tags the
        // message with it.
        setFragmentResultListener("ocr_result") { _, bundle -> bundle.getString("ocr_result")?.let { userInputView.text = it; discoverViewModel.inputSource = TextInputSource.Other }
        }

        observeBackPress {
        }

        // This result is listened for only when the chat bot type can be selected.
        if (discoverViewModel.isChatBotTypeSelectable()) {
            setFragmentResultListener("chat_bot_type_data_key") { _, _ ->
            }
        }

        viewBinding.run {
            userInputView.run {
                // Both the expanded and the collapsed input use Attach as the start icon.
                expandedIconAction = StartIconAction.Attach
                collapsedIconAction = StartIconAction.Attach
                // The chat input's rule: typed text shows the send button, an empty or blank input the microphone (listening
                // while it listens). The text is a StateFlow, as the chat's: the voice panel's stop, which puts its text in
                // the input once more while voice mode ends, changes nothing then (set at once, it stopped voice mode again).
                val typed = MutableStateFlow(getText())
                setOnTextChangeListener { typed.value = it }
                launchOnViewLifecycle { combine(typed, voiceInput.isListening, ::inputButtonMode).collect { setButtonState(InputButtonState(it, true)) } }
            }
            titleView.setOnLongClickListener { true }
            // The settings are a screen of the activity's graph, as the history's Settings button opens them.
            settingsButton.setOnClickListener {
                getNavController()?.navigateToId(R.id.action_to_settings)
            }

            // ViewPager2 reports the first page as selected when it is set up. That first callback
            // still records the selected tab, but it does not touch the auto-scroll job, which
            // onResume already restarts. For example, the first call at 0 only sets the tab; a
            // later move to page 2 cancels the job at 0, stores 2 and restarts the job at 2.
            var skipInitialSelection = true
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The page's tab is the home's selected tab: its blocks show in the compose view (the prompts
                    // tab's prompts are its page).
                    discoverPagerAdapter?.currentList?.getOrNull(position)?.tab?.let { tab -> discoverViewModel.uiState.update { it.copy(selectedTab = tab) } }
                    if (skipInitialSelection) {
                        skipInitialSelection = false
                        return
                    }

                    cancelItemJob(scrollPosition)
                    scrollPosition = position
                    restartItemJob(position)
                }
            })
        }

        // One-shot flags left in the saved state by a returning screen
        val webSearchAllowed = findNavControllerOrNull()
            ?.currentBackStackEntry?.savedStateHandle?.get<Boolean>("WEB_SEARCH_ALLOWED")
        // Removed right after reading, so recreating the view does not navigate a second time.
        findNavControllerOrNull()
            ?.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("WEB_SEARCH_ALLOWED")
        // Only true navigates; a missing or false flag does nothing.
        if (webSearchAllowed == true) {
            findNavControllerOrNull()?.let { navController ->
                navigateToDirection(navController, ActionToWebSearch(), null)
            }
        }

        val logoAllowed = findNavControllerOrNull()
            ?.currentBackStackEntry?.savedStateHandle?.get<Boolean>("LOGO_ALLOWED")
        findNavControllerOrNull()
            ?.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("LOGO_ALLOWED")
        // Same one-shot handling, here opening text-to-image.
        if (logoAllowed == true) {
            findNavControllerOrNull()?.let { navController ->
                navigateToDirection(
                    navController,
                    CollectionUtils.textToImageDirections(TtiTypeNavArg.TEXT_TO_IMAGE),
                    null,
                )
            }
        }

        // Both buttons start OCR and differ only in the analytics source that startOcr records.
        userInputView.setOnOcrClickListener {
            startOcr(OcrSource.OCR_PLUS_ICON)
        }
        userInputView.setOnAttachClickListener {
            startOcr(OcrSource.DISCOVER_INPUT_FIELD)
        }
        userInputView.setOnSuperchatSwitcherClickListener {
            // The same model selector as the chat tab's: the activity's input controller, which MainFragment shows.
            getActivityViewModel<InputControllerViewModel>().showModelSelector()
        }
        userInputView.setOnClearTextClickListener {
        }
        // The microphone starts the voice input (StartSpeechRecognition), its stop ends it; what is heard shows in the input.
        setupVoiceInput(userInputView, voiceInput, discoverViewModel.keyboardStateProvider.value, discoverViewModel.viewModelScope) { discoverViewModel.inputSource = TextInputSource.Microphone }
        // A question becomes the chat's pending message (with how it was entered), and the chat tab opens and sends it; blank sends nothing.
        userInputView.setOnSendClickListener { text ->
            if (text.isBlank()) return@setOnSendClickListener
            mainViewModel.pendingMessage.value = TextMessage(text.trim(), discoverViewModel.inputSource)
            userInputView.text = ""
            openChatTab()
        }
        userInputView.setFileAttachCloseClick { _, _ ->
        }
        userInputView.setFileAttachClick { _, _ ->
        }
        // The voice chat, as the AI tools' voice chat card opens it (its promo or banner first where it has one).
        userInputView.setOnVoiceModeClickListener {
            // Runs in viewModelScope, so the navigation call is not cancelled with the view.
            discoverViewModel.viewModelScope.launch { discoverViewModel.navigateToVoiceChat() }
        }
        val focusListener: (Boolean) -> Unit = { hasFocus ->
            updateUserInputDim(hasFocus)
        }
        // Focus on the inner input field fades the dim overlay in or out.
        userInputView.findViewById<View>(R.id.new_input_view).setOnFocusChangeListener { _, hasFocus ->
            focusListener(hasFocus)
        }
        userInputView.hasFullScreenInput = true
        // Returning false leaves touches unconsumed, so the overlay does not swallow them.
        viewBinding.newUserInputDim.setOnTouchListener { _, _ -> false }

        val composeView: ComposeView = viewBinding.composeView
        // The composition is disposed when the view lifecycle is destroyed, not when the view is
        // detached from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            DiscoverBlocksContent(discoverViewModel, this)
        }

        // Observation is tied to viewLifecycleOwner, so it ends with the view.
        viewBinding.newUserInputViewContainer.observeKeyboardVisibility(
            viewLifecycleOwner,
            {},
            {},
        )
        viewBinding.root.doOnApplyInsets {
        }

        // Starts the lifecycle-scoped collectors that feed the pager.
        setupData()

        // Added last; onDestroyView removes it before the view goes.
        view.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
    }

    private fun setupData() {
        // Collection is tied to the STARTED state through FragmentUtils.
        FragmentUtils.launchOnStarted(this) { collectPagerFlow()
        }

        FragmentUtils.launchOnResumed(this) {
        }

        // The layout's tabs, in its order, are the pager's pages under the tab row; the prompts tab's page holds its
        // prompts (PromptsTabContent), each a template sent as it is.
        FragmentUtils.launchOnCreated(this) {
            // Emits again whenever the layout or the prompts tab changes. distinctUntilChanged
            // keeps other uiState updates, such as the selectedTab written on page selection, from
            // rebuilding the pages. Only the PromptsAll tab gets items, and each prompt uses its
            // title as both title and analytics name, with no variants, so a tap sends it
            // directly. For example, the order [Agents, PromptsAll] with 3 prompts gives two
            // pages, one empty and one with 3 items; null prompts give an empty list.
            combine(discoverViewModel.discoverInteractor().discoverFlow, discoverViewModel.uiState.map { it.promptsTab }.distinctUntilChanged()) { layout, prompts ->
                layout.tabsOrder.map { tab ->
                    val title = getString(when (tab) { DiscoverTab.Agents -> R.string.discover_tab_agents; DiscoverTab.AiPhoto -> R.string.discover_tab_ai_photo; DiscoverTab.PromptsAll -> R.string.discover_tab_prompts })
                    DiscoverPage(title, if (tab != DiscoverTab.PromptsAll) emptyList() else prompts?.all.orEmpty().map { PromptItem(it.title, it.title, PromptAction.Open(PromptTemplate(it.id.toString(), it.text, emptyList()))) }, tab = tab)
                }
            }.collect(::bindPromptPages)
        }
    }

    /**
     * Computes the IME bottom inset minus the status bar height plus the view height, floored at
     * 0. For example, an inset of 800, a status bar of 60 and a height of 2000 give 2740.
     */
    private fun getBottomSpace(insets: WindowInsetsCompat): Int {
        val statusBarHeight = requireActivity().androidStatusBarHeight()
        val height = requireView().height
        return max(
            0,
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom -
                    statusBarHeight + height
        )
    }

    private fun cancelItemJob(position: Int) {
        // ViewPager2's first child is its internal RecyclerView; a page that is not bound has no
        // holder, and nothing happens.
        val recyclerView = viewBinding.viewPager.getChildAt(0) as? RecyclerView
        val holder = recyclerView?.findViewHolderForAdapterPosition(position)
        if (holder is DiscoverPageViewHolder) {
            // Cancels the page's auto-scroll and resets its content animation.
            holder.autoScrollJob?.cancel()
            animateReset(holder.contentView(), {}, {})
        }
    }

    private fun updateUserInputDim(visible: Boolean) {
        val dim = viewBinding.newUserInputDim
        val alpha = dim.alpha
        val targetAlpha = if (visible) 1.0f else 0.0f
        val id = dim.id
        // Animates only when the target recorded in fadeTargets for this view id differs from the
        // request, with a missing entry counting as different, and when the alpha or the
        // visibility is not already at the target. For example, gaining focus at alpha 0 while
        // hidden fades in to 1 over 200 ms; the view is shown at the start of a fade-in and hidden
        // only at the end of a fade-out.
        if (fadeTargets[id] != visible && (alpha != targetAlpha || dim.isVisible != visible)) {
            fadeTargets.remove(id)
            dim.animate()
                .alpha(targetAlpha)
                .setDuration(200L)
                .withStartAction { if (visible) dim.isVisible = true }
                .withEndAction { if (!visible) dim.isVisible = false }
                .start()
        }
        // The title and description show only while focused and while the root has window focus.
        setDimVisible(visible && viewBinding.root.hasWindowFocus())
    }

    private fun setDimVisible(visible: Boolean) {
        // Title and description switch together, without animation.
        viewBinding.newUserInputDimTitle.isVisible = visible
        viewBinding.newUserInputDimDesc.isVisible = visible
    }

    private fun restartItemJob(position: Int) {
        val recyclerView = viewBinding.viewPager.getChildAt(0) as? RecyclerView
        val holder = recyclerView?.findViewHolderForAdapterPosition(position)
        if (holder is DiscoverPageViewHolder) {
            // The new job is stored back in the holder so that cancelItemJob can cancel it later.
            holder.autoScrollJob = FragmentUtils.restartJob(holder.scope, holder.autoScrollJob) {
            }
        }
    }

    /**
     * Runs on every page emission: the list is resubmitted each time, while the adapter, the
     * disabled swipe and the tab mediator are set only once, guarded by the null adapter check.
     */
    private fun bindPromptPages(pages: List<DiscoverPage>) {
        viewBinding.run {
            pagerContent.visibility = View.VISIBLE
            discoverPagerAdapter?.submitList(pages)
            tabLayout.tabMode = TabLayout.MODE_FIXED
            tabLayout.apply {
                tabGravity = TabLayout.GRAVITY_FILL
                isTabIndicatorFullWidth = false
            }
            if (viewPager.adapter == null) {
                viewPager.adapter = discoverPagerAdapter
                // With swiping off, pages change only through tab taps or code, and each change
                // reaches onPageSelected.
                viewPager.isUserInputEnabled = false
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = discoverPagerAdapter?.currentList?.getOrNull(position)?.title
                }.attach()
            }
        }
    }

    internal fun navigateToBanner(bannerFromUi: BannerFromUi) {
        navigateToDirection(
            findNavControllerOrNull() ?: return,
            CollectionUtils.bannerDirections(bannerFromUi),
            null,
        )
    }

    private fun navigateToPhotoCases(type: PhotoCasesType?) {
        navigateToDirection(
            findNavControllerOrNull() ?: return,
            ActionToPhotoCases(
                type?.name,
                "EXPLORE_DISCOVER_CARD",
            ),
            null,
        )
    }

    private fun handlePickedUris(uris: List<Uri>) {
        // In OCR mode a single GIF aborts the whole pick with an error snackbar. When the context
        // is null, getType is not reached and nothing counts as a GIF.
        val hasOcrGif = uris.any {
            discoverViewModel.openingCameraVariant == OpeningCameraVariant.OCR &&
                    context?.contentResolver?.getType(it) == "image/gif"
        }

        if (hasOcrGif) {
            ErrorSnackbar.show(view, true)
            return
        }

        val scanningView =
            uris.filterNot {
                discoverViewModel.openingCameraVariant == OpeningCameraVariant.OCR &&
                        context?.contentResolver?.getType(it) == "image/gif"
            }.map { uri ->
                AttachedFile(
                    uri,
                    requireContext().getFileSize(uri),
                )
            }.take(2)
        // With nothing left, no attach call is made.
        if (scanningView.isNotEmpty()) {
            mainViewModel.attachFiles(scanningView)
        }
    }

    private fun startOcr(source: OcrSource) {
        // Set before launching the permission: handlePickedUris checks this variant, and the
        // camera direction reads screenFrom.
        discoverViewModel.openingCameraVariant = OpeningCameraVariant.OCR
        val viewModel = discoverViewModel
        viewModel.screenFrom = ScreenFrom.DISCOVER_INPUT_FIELD
        when (source) {
            OcrSource.OCR_PLUS_ICON ->
                viewModel.ocrAnalytics.onOcrTap(OcrTapEvent.Source.OCR_PLUS_ICON)
            OcrSource.DISCOVER_INPUT_FIELD ->
                viewModel.ocrAnalytics.onOcrTap(OcrTapEvent.Source.DISCOVER_INPUT_FIEND)
        }
        // The camera opens only through this launcher's grant callback.
        cameraPermission.launch()
    }

    private fun handlePromptsState(state: PromptItem) {
        // Roast opens photo cases; Open sends the template or opens its variants; any other action
        // does nothing here.
        when (val promptsState = state.action) {
            is PromptAction.Roast -> {
                discoverViewModel.promptAnalytics.tracker
                    .track(AnalyticsEvent.ROAST_PROMPT_TAP)
                navigateToPhotoCases(PhotoCasesType.RoastPrompt)
            }
            is PromptAction.Open -> {
                val viewModel = discoverViewModel
                val context = requireContext()
                val sessionId = viewModel.analyticsSessionId()
                // The prompt tap is reported only when an analytics session exists; the prompt is
                // used either way.
                if (sessionId != null) {
                    viewModel.promptAnalytics.onPromptClick(
                        sessionId,
                        UiTextResolver.resolve(state.title, context),
                        state.analyticsName,
                        Source.Discovery,
                    )
                }
                val template = promptsState.template
                // A template with no variants becomes the pending chat message, created here
                // without an input source, and the chat tab opens; otherwise the variants screen
                // opens by template id.
                if (template.variants.isEmpty()) {
                    mainViewModel.pendingMessage.value =
                        TextMessage(template.text)
                    openChatTab()
                    return
                }
                navigateToDirection(
                    findNavControllerOrNull() ?: return,
                    ActionToPromptVariants(template.id),
                    null,
                )
            }
        }
    }

    private fun handleFavoriteToggle(prompt: PromptItem) {
        // Passes the context along with the prompt, and the view model handles the change.
        discoverViewModel.onToggleFavoriteClick(requireContext(), prompt)
    }

    /**
     * Read through the binding on every access rather than stored.
     */
    internal val userInputView: UserInputV2View get() = viewBinding.userInputV2View

    /**
     * Injected lazily through Koin on first use.
     */
    private val voiceInput: VoiceInputManager by inject()

}

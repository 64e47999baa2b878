/*
 * Hosts the main screen: an inner navigation host for the tabs, plus Compose views for the tab
 * bar, a banner and a model selector, and a slide-in toast. Requests to switch tabs come from
 * saved state, dialog results, fragment results and several view-model flows, and all of them end
 * in the companion's navigateToTab. The inner controller is captured in onViewCreated and its
 * destination listener is removed in onDestroyView, so navigateToTab accepts a null controller or
 * tab and then does nothing. Flows are collected on the view lifecycle, and each becomes a
 * navigation, a dialog, a permission request, an attach-sheet change or a toast.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import android.Manifest
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.MainActivityViewModel as SharedViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentMainBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatNavigationUtils
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.DensityConverter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.SwitcherAnimationUtil
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.DeepSearchNotificationPermissionDialog
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.NegativeFeedbackDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.RepeatFeedbackDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel as SuperChatViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.attach.SelectAttachDialogFragment as AttachSheetFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.compose.SuperchatSwitcherHostKt
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.NotificationPermissionRequester
import toast.ToastHideAction
import `by`.kirich1409.viewbindingdelegate.viewBinding
import unnamed.AppTheme
import unnamed.MainScreenContent
import unnamed.MainTabHistory
import unnamed.NotificationPermissionEvent
import unnamed.OpenBannerAction
import unnamed.OpenTab
import unnamed.ShowRepeatReviewDialog
import unnamed.ToBannerFbDirection
import unnamed.toScreenName

class MainFragment : Fragment(R.layout.fragment_main) {
    private val viewBinding by viewBinding(FragmentMainBinding::bind)
    /**
     * Scoped to this fragment, while chatViewModel and sharedViewModel come from the activity and
     * are shared with its other fragments.
     */
    val viewModel by viewModel<MainFragmentViewModel>()
    private val chatViewModel by activityViewModel<SuperChatViewModel>()
    private val sharedViewModel by activityViewModel<SharedViewModel>()
    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Asks for POST_NOTIFICATIONS; the shown and granted callbacks only report analytics, and the
     * access-granted and settings callbacks do nothing.
     */
    private val notificationPermissionRequester = NotificationPermissionRequester(
        fragment = this,
        permissionsState = Manifest.permission.POST_NOTIFICATIONS,
        onAccessGranted = {},
        onRequestDialogShown = {
            if (it) {
                // The flag passed to onRequestDialogShown decides which of two analytics events
                // records the system dialog.
                analyticsTracker.openSystemsDialogAfterClickingToSetNotification()
            } else {
                analyticsTracker.openSystemDialogAfterEnablingNotification()
            }
        },
        onGranted = {
            analyticsTracker.allowToSendNotifications(it)
        },
        onOpenSettings = {}
    )
    private var animator: ValueAnimator? = null
    /**
     * Graph ids of the tabs; the destination listener shows the banner only for screens whose
     * direct parent is one of these graphs.
     */
    private val tabIds = arrayOf(
        R.id.chat_graph,
        R.id.home_graph,
        R.id.memory_graph,
        R.id.guest_graph
    )
    /**
     * Null until onViewCreated sets it; every use goes through a null check or navigateToTab,
     * which ignores null.
     */
    private var navController: NavHostController? = null
    /**
     * A screen nested one graph deeper than a tab graph has a parent outside tabIds, so the banner
     * hides for it.
     */
    private val navDestinationListener =
        NavController.OnDestinationChangedListener { controller, destination, _ ->
            viewBinding.composeBanner.isVisible = destination.parent?.id in tabIds
            // The tabs' moves reach the screen tracker too (the activity tracks the outer graph's).
            controller.currentBackStackEntry?.let { viewModel.assistantRepository.batchPublish(it.toScreenName()) }
        }
    /**
     * Starts disabled and is enabled from navigationEnabled; its handler navigates up in the inner
     * controller, and the gallery and files cases also call it directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navController?.navigateUp()
        }
    }

    /**
     * Fades the toast in and slides it from -20 dp to rest over 300 ms; hiding is left to
     * ToastHideAction at the end and to SwitcherAnimationUtil.scheduleHide.
     */
    fun showCustomToast() {
        val customToast = viewBinding.customToast
        val text = getString(R.string.copy_btn_hint)

        // Slide the toast in from slightly above its resting position
        val yOffset = DensityConverter.dp(-20)
        // Alpha and offset are reset on every call, so a second copy event restarts the animation
        // from the hidden state.
        val toastRoot = customToast.binding.root
        toastRoot.visibility = View.VISIBLE
        toastRoot.alpha = 0f
        toastRoot.translationY = yOffset
        customToast.binding.toastText.text = text
        toastRoot.animate()
            .alpha(1f)
            .setDuration(300L)
            .translationY(0f)
            .withEndAction(ToastHideAction(customToast, yOffset))
            .start()

        SwitcherAnimationUtil.scheduleHide(viewBinding.customToast)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy delegate creates the view model when the fragment is created, before
        // the view exists and before onResume uses it.
        viewModel
    }

    override fun onDestroyView() {
        // The listener writes to viewBinding, so it is detached together with the view;
        // onViewCreated attaches it again to the new controller.
        navController?.removeOnDestinationChangedListener(navDestinationListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the current activity, not only on the first start.
        viewModel.showInAppMessageAboutGracePeriod(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // Cast to NavHostController because navigateToTab takes that type.
            navController = (nHostFragment.getFragment<NavHostFragment>().navController as NavHostController).apply {
                addOnDestinationChangedListener(navDestinationListener)
            }

            // Other screens request a tab through "tab_key" on this fragment's entry in the outer
            // graph, by its place in the tab bar (1: the chat). LiveData replays its last value, so
            // a recreated view applies that tab again.
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>(
                "tab_key"
            )?.observe(viewLifecycleOwner) { tab ->
                navigateToTab(navController, MainFragmentTab.entries[tab])
            }


            // The composition is disposed with the view's lifecycle rather than the fragment's,
            // matching the bindings it uses.
            composeTabBar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeTabBar.setContent { MainScreenContent(this, this@MainFragment, 1).invoke(currentComposer, 0) }

            composeBanner.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The banner's visibility is set both by the destination listener and by popupState,
            // and whichever of them runs last decides it.
            composeBanner.setContent {
                MaterialTheme {
                    ShowNotificationBanner(
                        onTap = {
                            navigateToTab(navController, MainFragmentTab.GUEST_GRAPH)
                        }
                    )
                }
            }
            // The selector gets the activity-scoped chatViewModel, so its choices reach the same
            // state the input and attach sheet read.
            composeModelSelector.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeModelSelector.setContent { AppTheme(false) { SuperchatSwitcherHostKt.SuperchatSwitcherHost(chatViewModel, currentComposer, 0) } }
        }

        // A negative-feedback result always switches to the guest tab.
        NegativeFeedbackDialogFragment.setResultListener(this) {
            navigateToTab(
                navController,
                MainFragmentTab.GUEST_GRAPH
            )
        }

        // The repeat-feedback result goes to the view model first, and then the guest tab opens.
        RepeatFeedbackDialogFragment.setResultListener(this) { result, _ ->
            viewModel.onRepeatFeedbackCallback(result)
            navigateToTab(
                navController,
                MainFragmentTab.GUEST_GRAPH
            )
        }

        // Only a true result starts the system request; false does nothing.
        DeepSearchNotificationPermissionDialog.setResultListener(this) { requestSystemsDialog ->
            if (requestSystemsDialog) {
                notificationPermissionRequester.request()
            }
        }

        // Switches to the memory tab, then in a coroutine calls waitForNavigation with 700 ms
        // before opening memory_fragment through navigateSafe.
        parentFragmentManager.setFragmentResultListener(
            "memory_whats_new_navigate",
            viewLifecycleOwner
        ) { _, _ ->
            navigateToTab(navController, MainFragmentTab.MEMORY_GRAPH)
            // The view-lifecycle scope cancels this if the view is destroyed during the wait, and
            // navController is read again after the wait.
            viewLifecycleOwner.lifecycleScope.launch {
                navController?.let { controller ->
                    ChatNavigationUtils.waitForNavigation(controller, 700L)
                }
                navController?.let { controller ->
                    ChatNavigationUtils.navigateSafe(controller, R.id.memory_fragment, null, null)
                }
            }
        }

        launchOnViewLifecycle {
            launch {
                // collectLatest drops the handling of an older state when a new one arrives;
                // Invalid and ModelSelector leave the sheet as it is.
                chatViewModel.currentDialog.collectLatest { dialog ->
                    when (dialog) {
                        CurrentDialog.Invalid, CurrentDialog.ModelSelector -> Unit
                        // The input's sheet closed (a choice made, closed or cancelled): it goes.
                        CurrentDialog.None -> toggleAttachSheet(show = false)
                        CurrentDialog.OpenGallery, CurrentDialog.OpenFiles -> {
                            // Calls the handler directly, whatever isEnabled holds, so the inner
                            // controller navigates up before the sheet is dismissed.
                            backPressedCallback.handleOnBackPressed()
                            toggleAttachSheet(
                                show = false
                            )
                        }

                        CurrentDialog.OpenAttachSheet, CurrentDialog.AttachMenu -> {
                            toggleAttachSheet(
                                show = true
                            )
                        }
                    }
                }
            }
            launch {
                // Each copy event shows the toast again, even while one is showing.
                chatViewModel.copyEvents.collect { showCustomToast() }
            }
            launch {
                // A mode locked for the user, picked in the model selector, opens its paywall banner.
                chatViewModel.inputActions.filterIsInstance<OpenBannerAction>().collect { action ->
                    chatViewModel.consumeInputAction()
                    // Navigates with the outer graph's controller, not the inner tab controller,
                    // after the action is consumed.
                    findNavController().navigate(ToBannerFbDirection(action.from))
                }
            }
            launch {
                // Events are dispatched by type; anything else is cast to MainFragmentTab, and an
                // event of another type becomes null, which navigateToTab ignores.
                viewModel.events.collect { tab ->
                    if (tab is ShowRepeatReviewDialog) findNavController().navigate(R.id.toRepeatFeedback, bundleOf("data" to tab.data))
                    // A deep search started: its notification dialog, or the system's prompt once the dialog was shown.
                    else if (tab is NotificationPermissionEvent) {
                        // With showDialog the app's dialog opens first, and its result can then
                        // start the system request; otherwise the system request runs at once.
                        if (tab.showDialog) findNavController().navigate(R.id.toNotificationPermissionDialog) else notificationPermissionRequester.request()
                    }
                    else navigateToTab(navController, tab as? MainFragmentTab)
                }
            }
            launch {
                // Only MainFragmentTab events from the shared view model are taken, and other
                // event types are filtered out.
                sharedViewModel.events.filterIsInstance<MainFragmentTab>().collect { tab ->
                    navigateToTab(navController, tab)
                }
            }
            launch {
                // Both null and false disable the callback.
                viewModel.navigationEnabled.collect { enabled -> backPressedCallback.isEnabled = enabled == true }
            }
            launch {
                // Any non-null popup shows the banner, and null hides it.
                viewModel.popupState.collect { popup -> viewBinding.composeBanner.isVisible = popup != null }
            }
            launch {
                // MainTabHistory maps to HISTORY and OpenTab to its tab; any other action gives
                // null, which is ignored.
                viewModel.navigationAction.collect { action -> navigateToTab(navController, if (action == MainTabHistory) MainFragmentTab.HISTORY else (action as? OpenTab)?.tab) }
            }
        }
    }

    /**
     * Shows the attach sheet at most once, found by its tag, or dismisses it if present;
     * show=false with no sheet does nothing.
     */
    private fun toggleAttachSheet(
        show: Boolean
    ) {
        if (show) {
            // The tag check keeps repeated OpenAttachSheet or AttachMenu states from stacking a
            // second sheet.
            if (childFragmentManager.findFragmentByTag(TAG_ATTACH_FRAGMENT) == null) {

                val source = chatViewModel.switcherSource
                val attachFragment = AttachSheetFragment()
                // switcherSource is read when the sheet is created and passed under
                // "SwitcherSource".
                attachFragment.arguments = bundleOf("SwitcherSource" to source)
                attachFragment.show(childFragmentManager, TAG_ATTACH_FRAGMENT)
            }

            // Runs even when the sheet already existed, whenever the inner controller's current
            // destination is gallery_fragment.
            navController?.takeIf { controller ->
                ChatNavigationUtils.isCurrentDestination(controller, R.id.gallery_fragment)
            }?.let {
                chatViewModel.onAttachSheetOpenedInGallery()
            }

        } else {
            val fragment =
                childFragmentManager.findFragmentByTag(TAG_ATTACH_FRAGMENT)
            if (fragment != null) {
                val attachFragment = fragment as? AttachSheetFragment
                // dismissAllowingStateLoss does not throw if the fragment's state was already
                // saved, which can happen because dialog states arrive from a flow.
                attachFragment?.dismissAllowingStateLoss()
            }
        }
    }


    companion object {
        private const val TAG_ATTACH_FRAGMENT = "tag_attach_fragment"

        /**
         * If the current destination or any of its parent graphs has the tab's id, the current
         * entry gets "tap_tab" = true instead; e.g. a screen inside home_graph with the home tab
         * requested. Otherwise it navigates to the tab's graph.
         */
        fun navigateToTab(navController: NavHostController?, tab: MainFragmentTab?) {
            navController?.let { controller ->
                tab?.also { selectedTab ->
                    if (controller.currentDestination?.hierarchy?.any { it.id == selectedTab.id } == true) {
                        // Re-selecting the current tab is reported to its screen instead of navigating
                        controller.currentBackStackEntry?.savedStateHandle?.set("tap_tab", true)
                    } else {
                        // Pops back to the graph's start destination, keeping it and saving the
                        // popped tab's stack, then restores the target tab's saved stack; single
                        // top avoids a duplicate entry.
                        val navOptions =
                            controller.graph
                                .findStartDestination()
                                .id
                                .let {
                                    NavOptions.Builder()
                                        .setLaunchSingleTop(true)
                                        .setRestoreState(true)
                                        .setPopUpTo(it, inclusive = false, saveState = true)
                                        .build()
                                }
                        // Only these four graph ids navigate; a tab with any other id does nothing
                        // here.
                        when (selectedTab.id) {
                            R.id.home_graph -> {
                                controller.navigate(R.id.home_graph, null, navOptions)
                            }

                            // When the graph has no guest_graph node, the request is silently
                            // dropped.
                            R.id.guest_graph -> {
                                // guest_graph has no screen in the tree: its tab opens once the graph holds it.
                                if (controller.graph.findNode(R.id.guest_graph) != null) controller.navigate(R.id.guest_graph, null, navOptions)
                            }

                            R.id.memory_graph -> {
                                controller.navigate(R.id.memory_graph, null, navOptions)
                            }

                            R.id.chat_graph -> {
                                controller.navigate(R.id.chat_graph, null, navOptions)
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows the user's assistants in a three-column grid and routes taps to a chat, the Web Owl
 * screen, the assistant creation screen or a lock banner, depending on the item's type and lock
 * flags. A long press opens a small popup whose delete entry shows a confirmation dialog. The view
 * model supplies the list as a flow collected while the fragment is started and also records click
 * analytics. Every navigation goes through findNavController() with a safe call, so a tap is
 * silently ignored when no controller is returned.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.findNavController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchWhenStarted
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToDirection
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.assistants.mapper.AssistantIconVariant
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AdapterDelegate
import unnamed.AddNewAssistantItem
import unnamed.AssistantItem
import unnamed.AssistantUi
import unnamed.AssistantsAdapter
import unnamed.FragmentAssistantSelectionBinding
import unnamed.GridItemDecoration
import unnamed.Identifiable
import unnamed.LifecycleDismisser
import unnamed.ViewBindingProperty
import unnamed.applyOnApplyInsetsListenerWithActionBar
import unnamed.dipToPixels
import unnamed.navigateWithClick
import unnamed.requestApplyFixedInsets
import unnamed.setResultListener

class AssistantSelectionFragment : Fragment(R.layout.fragment_assistant_selection) {

    private val binding by ViewBindingProperty(FragmentAssistantSelectionBinding::bind)
    private val viewModel: AssistantSelectionViewModel by viewModel()

    // Adapter bound to the view lifecycle; null while no view exists
    private val assistantsAdapter by AdapterDelegate(this) {
        AssistantsAdapter(
            AssistantItemClickHandler(),
            AssistantItemLongClickHandler(),
        )
    }

    /**
     * Shared by the two locked cases in the click handler; the BannerFromUi value tells the banner
     * screen which lock triggered it.
     */
    private fun openBannerScreen(bannerFrom: BannerFromUi) {
        findNavController()?.navigateToDirection(
            AssistantSelectionFragmentDirections.actionToBanner(bannerFrom), null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered in onViewCreated, so it is registered again each time the view is recreated.
        setResultListener(
            requestKey = "DELETE_ASSISTANT_REQUEST_KEY",
            onResult = AssistantDeleteResultListener(this)
        )

        binding.rvOptions.apply {
            adapter = assistantsAdapter
            // Three items per row; GridItemDecoration gets the same offset for both of its first
            // two spacing arguments.
            layoutManager = GridLayoutManager(requireContext(), 3)
            val spanSpace = resources.getDimensionPixelSize(R.dimen.grid_list_item_offset)
            val gridArgs = GridItemDecoration(spanSpace, spanSpace, 0)
            addItemDecoration(gridArgs)
        }

        binding.navigateBack.setOnClickListener { findNavController()?.popBackStack() }

        // Only the top inset is used, and it becomes the action bar's top margin so the bar sits
        // below the status bar.
        binding.root.applyOnApplyInsetsListenerWithActionBar { (inset, actionBar) ->
            actionBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = inset.first.top
            }
        }
        // Called after the listener is installed, so the requested inset dispatch reaches that
        // listener.
        binding.root.requestApplyFixedInsets()

        launchWhenStarted {
            // collectLatest drops work on an older list when a newer one arrives. The flag is true
            // only when variant() returns 1, because that value maps to Redesign and every other
            // value maps to New before the comparison with Redesign.
            viewModel.assistantsUi.collectLatest { newItems ->
                assistantsAdapter?.animationsEnabled =
                    (if (viewModel.firebaseStore.variant() == 1) AssistantIconVariant.Redesign else AssistantIconVariant.New) ==
                        AssistantIconVariant.Redesign
                // The flag is set before submitList, so the new list is bound with the flag
                // already updated; both calls do nothing while the adapter is null.
                assistantsAdapter?.submitList(newItems)
            }
        }
    }

    /**
     * Dispatches on the item's runtime type; any Identifiable not matched below is ignored without
     * tracking or navigation.
     */
    inner class AssistantItemClickHandler : (Identifiable) -> Unit {

        override fun invoke(item: Identifiable) {
            when (item) {

                is AddNewAssistantItem -> {
                    // The click is tracked even when the item is locked and only the banner opens.
                    viewModel.trackAddNewAssistantClick()
                    if (item.locked) {
                        openBannerScreen(BannerFromUi.LOCK_ASSISTANT)
                    } else {
                        findNavController()?.let { navigateWithClick(R.id.action_to_createAssistant, it, null) }
                    }
                }

                is AssistantUi -> {
                    val vm = viewModel
                    vm.trackAssistantUseClick(item.title, item.id)
                    when {
                        // Branch order matters: a locked Web Owl item must be caught here, or the
                        // next branch would show LOCK_ASSISTANT for it. Example: locked Web Owl
                        // item gives LOCK_WEB_OWL, unlocked Web Owl item opens the Web Owl screen,
                        // and an unlocked ordinary item opens its chat with source "suggest".
                        item.isLocked && item.isWebOwl -> openBannerScreen(BannerFromUi.LOCK_WEB_OWL)
                        item.isLocked -> openBannerScreen(BannerFromUi.LOCK_ASSISTANT)
                        item.isWebOwl -> findNavController()?.navigateToDirection(
                            AssistantSelectionFragmentDirections.actionToWebOwl(),
                            null
                        )
                        else -> findNavController()?.navigateToDirection(
                            AssistantSelectionFragmentDirections.actionToAssistantChat(
                                assistantId = item.id,
                                source = "suggest"
                            ),
                            null
                        )
                    }
                }

                is AssistantItem -> {
                    // Unlike AssistantUi, no lock flag is checked, so this type always opens the
                    // chat.
                    val vm = viewModel
                    vm.trackAssistantUseClick(item.title, item.id)
                    findNavController()?.navigateToDirection(
                        AssistantSelectionFragmentDirections.actionToAssistantChat(
                            assistantId = item.id,
                            source = "suggest"
                        ),
                        null
                    )
                }

                else -> {
                }
            }
        }
    }

    /**
     * Builds the context menu for one assistant item anchored to the long-pressed view; each long
     * press creates a new popup.
     */
    inner class AssistantItemLongClickHandler : (View, AssistantItem) -> Unit {

        override fun invoke(view: View, assistantItem: AssistantItem) {
            val context = view.context
            val inflater = LayoutInflater.from(context)
            val contentView = inflater.run {
                val layout = R.layout.assistant_context_menu
                val root = null
                val attachToRoot = false
                // A null root with attachToRoot false returns the inflated layout root itself,
                // which is cast to LinearLayout below and throws ClassCastException if the root
                // has another type.
                inflate(layout, root, attachToRoot)
            }
            contentView.findViewById<View>(R.id.delete).run {
                // Fails fast with the resource name when the delete entry is absent from the
                // inflated menu.
                if (this == null) throw NullPointerException(
                    "Missing required view with ID: ${contentView.resources.getResourceName(R.id.delete)}"
                )
                // The last argument makes the popup focusable.
                val popupWindow = PopupWindow(
                    contentView as LinearLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true
                ).also { popup ->
                    setOnClickListener {
                        // The dialog is shown through the child fragment manager with a fixed tag,
                        // and the popup is dismissed right after so it does not stay over the
                        // dialog.
                        AssistantDeleteDialog.binding(
                            assistantId = assistantItem.id,
                            title = assistantItem.title
                        ).showIfCan(
                            childFragmentManager,
                            "AssistantDeleteDialog",
                            lifecycle
                        )
                        popup.dismiss()
                    }
                }

                // 10 dp is converted to pixels for the device's density.
                popupWindow.setElevation(dipToPixels(10))

                // Anchored below the pressed item with no offset, using Gravity.CENTER for
                // alignment.
                popupWindow.showAsDropDown(view, 0, 0, Gravity.CENTER)

                // Registered on the view lifecycle rather than the fragment lifecycle; each long
                // press adds another observer for its own popup.
                viewLifecycleOwner.lifecycle.addObserver(
                    LifecycleDismisser(popupWindow)
                )
            }
        }

    }
}

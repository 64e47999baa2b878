/*
 * Shows a bottom-sheet menu of actions for one history chat and passes the chosen action back as a
 * fragment result. The chat's session id and pinned state come from the navigation arguments. The
 * session id also goes to the view model, whose emitted sets of menu items decide which rows are
 * visible. A tap on any row goes through sendResult, which sends the action's name with the
 * session id and then closes the sheet.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentHistoryDialogBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.launchOnViewLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.SharedFlow
import unnamed.HistoryMenuArgs
import unnamed.ThemedBottomSheetFragment

class HistoryMenuDialogFragment :
    ThemedBottomSheetFragment(R.layout.fragment_history_dialog) {

    /**
     * Bound to the fragment's view, so it can only be read between view creation and view
     * destruction.
     */
    private val viewBinding: FragmentHistoryDialogBinding by viewBinding(FragmentHistoryDialogBinding::bind)

    private val navArgsDelegate = navArgs<HistoryMenuArgs>()

    /**
     * Koin builds the view model lazily and passes the session id from the navigation arguments as
     * its constructor parameter.
     */
    private val viewModelDelegate: Lazy<HistoryMenuViewModel> = viewModel {
        parametersOf(navArgsDelegate.value.sessionId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).window?.apply {
                // Lets the sheet draw behind the system bars. Turning off enforced contrast stops
                // the system from adding a scrim, so the navigation bar shows exactly the black_2
                // color.
                WindowCompat.setDecorFitsSystemWindows(this, false)
                navigationBarColor = ContextCompat.getColor(requireContext(), chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R.color.black_2)
                isNavigationBarContrastEnforced = false
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Applies the same window settings as onCreateDialog again each time the fragment starts.
        dialog?.window?.apply {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            navigationBarColor = ContextCompat.getColor(requireContext(), chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R.color.black_2)
            isNavigationBarContrastEnforced = false
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val vb = viewBinding
        // Only the pin row's label and icon depend on this: "pin" when the chat is not pinned and
        // "unpin" when it is. The row sends the same Pin action in both cases.
        val isPinned = navArgsDelegate.value.isPinned

        vb.settingsContainer.setOnClickListener {
            sendResult(HistoryMenuDialogAction.Settings)
        }
        vb.pinTitle.setText(if (!isPinned) R.string.history_menu_pin else R.string.history_menu_unpin)
        vb.pinImage.setImageResource(if (!isPinned) R.drawable.ic_history_menu_pin else R.drawable.ic_history_menu_unpin)

        vb.pinContainer.setOnClickListener {
            sendResult(HistoryMenuDialogAction.Pin)
        }

        vb.deleteContainer.setOnClickListener {
            sendResult(HistoryMenuDialogAction.Delete)
        }

        vb.shareContainer.setOnClickListener {
            sendResult(HistoryMenuDialogAction.Share)
        }

        vb.reportContainer.setOnClickListener {
            sendResult(HistoryMenuDialogAction.Report)
        }

        // Each emitted set shows or hides the container, image and title of every row together.
        // For example, a set of {Pin, Delete} hides the share, report and settings rows.
        launchOnViewLifecycle {
            viewModelDelegate
                .value
                .events
                .let { @Suppress("UNCHECKED_CAST") (it as SharedFlow<Set<HistoryMenuViewModel.MenuItemUi>>) }
                .collect { menuItems ->
                    val binding = viewBinding

                    for (view in listOf(
                        binding.pinContainer,
                        binding.pinImage,
                        binding.pinTitle
                    )) {
                        view.isVisible = HistoryMenuViewModel.MenuItemUi.Pin in menuItems
                    }

                    for (view in listOf(
                        binding.shareContainer,
                        binding.shareImage,
                        binding.shareTitle
                    )) {
                        view.isVisible = HistoryMenuViewModel.MenuItemUi.Share in menuItems
                    }

                    for (view in listOf(
                        binding.deleteContainer,
                        binding.deleteImage,
                        binding.deleteTitle
                    )) {
                        view.isVisible = HistoryMenuViewModel.MenuItemUi.Delete in menuItems
                    }

                    for (view in listOf(
                        binding.settingsTitle,
                        binding.settingsContainer,
                        binding.settingsImage,
                    )) {
                        view.isVisible = HistoryMenuViewModel.MenuItemUi.ChatSettings in menuItems
                    }

                    for (view in listOf(
                        binding.reportTitle,
                        binding.reportContainer,
                        binding.reportImage,
                    )) {
                        view.isVisible = HistoryMenuViewModel.MenuItemUi.Report in menuItems
                    }
                }
        }
    }

    /**
     * The result bundle holds the enum constant's name under ActionResultKey and the session id
     * under SessionIdResultKey, with HISTORY_MENU_DIALOG_FRAGMENT_RESULT as the request key.
     * dismissNow then removes the sheet right away.
     */
    fun sendResult(action: HistoryMenuDialogAction) {
        setFragmentResult(
            HISTORY_MENU_DIALOG_FRAGMENT_RESULT,
            bundleOf(
                ActionResultKey to action.name,
                SessionIdResultKey to navArgsDelegate.value.sessionId
            )
        )
        dismissNow()
    }

    companion object {

        // The result as the history chat reads it: the keys above, and the actions by name.
        const val RESULT_ACTION: String = "HistoryMenuDialogFragmentActionResultKey"

        /**
         * Holds the same string as SessionIdResultKey, so a reader using either constant finds the
         * session id.
         */
        const val RESULT_CHAT_ID: String = "SessionIdResultKey"

        /**
         * Matches the name that HistoryMenuDialogAction.Settings sends from the settings row.
         */
        const val ACTION_FOLLOW_UP: String = "Settings"

        /**
         * Matches the name that HistoryMenuDialogAction.Report sends from the report row.
         */
        const val ACTION_NAVIGATE_TO_REPORT: String = "Report"

        /** No row of this menu sends it. */
        const val ACTION_OPEN_CHAT: String = "OpenChat"

        const val HISTORY_MENU_DIALOG_FRAGMENT_RESULT: String =
            "HistoryMenuDialogFragmentResultKey"

        /**
         * Holds the same string as RESULT_ACTION.
         */
        const val ActionResultKey: String =
            "HistoryMenuDialogFragmentActionResultKey"

        const val SessionIdResultKey: String =
            "SessionIdResultKey"
    }
}

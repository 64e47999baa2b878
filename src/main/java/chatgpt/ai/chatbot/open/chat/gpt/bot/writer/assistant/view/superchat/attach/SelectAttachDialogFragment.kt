/*
 * Bottom sheet that lists attachment options held by the activity-scoped InputControllerViewModel.
 * attachItems is collected into a SelectAttachAdapter. Tapping an item calls openFileAttach. The
 * close button and cancelling the sheet both call hideAttachMenu, so the view model decides when
 * the menu goes away. When the dialog is shown, it calls handleKeyboard on the bottom sheet.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.attach

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.FragmentSelectAttachDialogBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main.InputControllerViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AutoClearedValue
import `by`.kirich1409.viewbindingdelegate.viewBinding as FragmentViewBindingDelegate
import unnamed.SelectAttachAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog as ThemedBottomSheetDialog
import unnamed.handleKeyboard
import unnamed.ThemedBottomSheetFragment

class SelectAttachDialogFragment : ThemedBottomSheetFragment(R.layout.fragment_select_attach_dialog) {
    private val viewBinding by FragmentViewBindingDelegate(FragmentSelectAttachDialogBinding::bind)
    /**
     * Activity-scoped, so the menu state and items are shared with the activity's other screens.
     */
    private val viewModel: InputControllerViewModel by activityViewModel()

    /**
     * AutoClearedValue builds the adapter from this lambda, with item clicks wired to
     * openFileAttach.
     */
    private val adapter by AutoClearedValue(this) {
        SelectAttachAdapter(viewModel::openFileAttach)
    }

    override fun getTheme() = R.style.Theme_AndroidGeniusChat_BottomSheetDialog_SelectAttach

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)
        .apply {
            // The cast needs super.onCreateDialog to return a BottomSheetDialog, or it throws
            // ClassCastException.
            val sheetDialog = this as ThemedBottomSheetDialog
            setOnShowListener { sheetDialog.handleKeyboard() }
        }

    /**
     * Cancelling by swipe, outside tap or back goes to the same hideAttachMenu as the close
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.hideAttachMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            btnClose.setOnClickListener { viewModel.hideAttachMenu() }
            rvAttach.run {
                adapter = this@SelectAttachDialogFragment.adapter
                layoutManager = LinearLayoutManager(requireContext())
                // Turns off multi-touch splitting, so touches on two items at once are not sent to
                // both.
                setMotionEventSplittingEnabled(false)
            }
        }

        lifecycleScope {
            viewModel.attachItems.collect {
                // The adapter is nullable here, so when it is null the list update is skipped.
                adapter?.submitList(it)
            }
        }
    }

    companion object
}

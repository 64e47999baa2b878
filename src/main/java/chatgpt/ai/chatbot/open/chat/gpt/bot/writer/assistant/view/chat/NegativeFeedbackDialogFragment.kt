/*
 * Shows a bottom sheet that collects negative feedback and reports one Boolean to the parent
 * fragment manager under RESULT_KEY. Submitting posts true and cancelling the dialog (back press
 * or outside touch) posts false. The close button only dismisses, so it posts no result.
 * onCreateDialog sizes the sheet once it is shown, onViewCreated wires the buttons and focuses the
 * feedback field, and callers receive the result through setResultListener, which reads the same
 * two keys.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import com.google.android.material.bottomsheet.BottomSheetDialog as h_2
import sheet.SheetDialogFragment
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import chat.FeedbackTextWatcher
import unnamed.NegativeFeedbackDialogArgs as NegativeFeedbackArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.BottomSheetNegativeFeedbackBinding
import androidx.fragment.app.Fragment
import delegate.viewBinding
import keyboard.FocusEditTextRunnable

class NegativeFeedbackDialogFragment : SheetDialogFragment(R.layout.bottom_sheet_negative_feedback) {

    private val viewBinding by viewBinding(factory = BottomSheetNegativeFeedbackBinding::bind)

    private val navArgs by navArgs<NegativeFeedbackArgs>()

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Runs only when the dialog is cancelled, not on dismiss(), so the submit and close paths
     * never reach it.
     */
    override fun onCancel(dialog: DialogInterface) {
        parentFragmentManager.setFragmentResult(
            RESULT_KEY,
            bundleOf(
                RESULT_ACTION_KEY to false,
            ),
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Resize mode lets the window shrink above the keyboard so the feedback field stays in
        // view.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val bottomSheetDialog = dialog as h_2
        // The sheet's height is only known once it is laid out, hence the show listener. With
        // peekHeight set to the full height, the collapsed state shows the whole sheet.
        // skipCollapsed together with isHideable makes a downward drag hide the sheet instead of
        // stopping part way.
        dialog.setOnShowListener {
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { f ->
                f.setBackgroundResource(android.R.color.transparent)
                BottomSheetBehavior.from(f).apply {
                    peekHeight = f.height
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    skipCollapsed = true
                    isHideable = true
                }
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.submitButton.setOnClickListener {
            parentFragmentManager.setFragmentResult(
                RESULT_KEY,
                bundleOf(
                    RESULT_ACTION_KEY to true,
                )
            )
            dismiss()
        }

        binding.feedback.addTextChangedListener(
            FeedbackTextWatcher(
                binding,
                0
            )
        )

        // Focus is requested at once, and the runnable is posted to the main looper so it runs
        // after this callback returns.
        binding.feedback.requestFocus()
        Handler(Looper.getMainLooper()).post(FocusEditTextRunnable(1, binding.feedback))
    }

    companion object {
        const val RESULT_KEY = "NegativeFeedbackDialogFragmentResultKey"
        const val RESULT_ACTION_KEY = "NegativeFeedbackDialogFragmentActionResultKey"

        /** [onResult] gets true when the feedback was submitted, false when the sheet was cancelled. */
        fun setResultListener(fragment: Fragment, onResult: (Boolean) -> Unit) {
            // The fragment is the lifecycle owner, so the listener goes away with it. getBoolean
            // yields false if the action key is absent.
            fragment.parentFragmentManager.setFragmentResultListener(RESULT_KEY, fragment) { _, result ->
                onResult(result.getBoolean(RESULT_ACTION_KEY))
            }
        }
    }
}

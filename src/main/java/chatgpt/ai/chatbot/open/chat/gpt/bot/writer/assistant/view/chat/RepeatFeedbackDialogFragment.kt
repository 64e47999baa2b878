/*
 * Shows a dialog about repeating feedback and returns an action string plus the FeedbackData from
 * its navigation arguments under RESULT_KEY. The confirm button reports
 * RateAnswerResult.Cancelled, the dismiss button reports RateAnswerResult.Repeat, and cancelling
 * the dialog reports the string "ignored". setResultListener turns the string back into a
 * RateAnswerResult by matching it against each entry's value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import unnamed.RepeatFeedbackDialogFragmentArgs as RepeatFeedbackArgs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.RateAnswerResult
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogRepeatFeedbackBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.review.FeedbackData
import androidx.fragment.app.Fragment
import delegate.viewBinding

class RepeatFeedbackDialogFragment : BaseDialogFragment(layoutResId = R.layout.dialog_repeat_feedback) {

    private val viewBinding by viewBinding(factory = DialogRepeatFeedbackBinding::bind)

    private val navArgs by navArgs<RepeatFeedbackArgs>()

    /**
     * Called only for a cancel (back press or outside touch), not for the dismiss() calls in the
     * button listeners, so each way of closing posts one result.
     */
    override fun onCancel(dialog: DialogInterface) {
        parentFragmentManager.setFragmentResult(
            RESULT_KEY, bundleOf(
                RESULT_ACTION_KEY to "ignored",
                RESULT_DATA_KEY to navArgs.data,
            )
        )
    }

    override fun initObservers() {
    }

    override fun initViews() {
        val binding = viewBinding

        binding.confirmButton.setOnClickListener {
            dismiss()
            parentFragmentManager.setFragmentResult(
                RESULT_KEY, bundleOf(
                    RESULT_ACTION_KEY to RateAnswerResult.Cancelled.value,
                    RESULT_DATA_KEY to navArgs.data,
                )
            )
        }

        binding.dismissButton.setOnClickListener {
            dismiss()
            parentFragmentManager.setFragmentResult(
                RESULT_KEY, bundleOf(
                    RESULT_ACTION_KEY to RateAnswerResult.Repeat.value,
                    RESULT_DATA_KEY to navArgs.data,
                )
            )
        }
    }

    companion object {
        const val RESULT_KEY = "RepeatFeedbackDialogFragmentResultKey"
        const val RESULT_DATA_KEY = "RepeatFeedbackDialogFragmentDataResultKey"
        const val RESULT_ACTION_KEY = "RepeatFeedbackDialogFragmentActionResultKey"

        /** [onResult] gets the answer (Repeat, Cancelled or Ignored) with the feedback data it is for. */
        fun setResultListener(fragment: Fragment, onResult: (RateAnswerResult, FeedbackData?) -> Unit) {
            fragment.parentFragmentManager.setFragmentResultListener(RESULT_KEY, fragment) { _, result ->
                val action = result.getString(RESULT_ACTION_KEY)
                // An action string that matches no entry's value is dropped without calling
                // onResult, so an unknown string never turns into a default answer.
                val answer = RateAnswerResult.entries.firstOrNull { it.value == action } ?: return@setFragmentResultListener
                // getSerializable returns null when the data key is missing, and the nullable cast
                // passes that null on to onResult.
                onResult(answer, result.getSerializable(RESULT_DATA_KEY) as FeedbackData?)
            }
        }
    }
}

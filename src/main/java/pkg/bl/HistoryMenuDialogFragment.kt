/*
 * Shows a three-option menu for one history entry or for all conversations, reports the tapped
 * choice to whichever fragment listens on the result key, and then closes. The navigation
 * arguments set the third option's wording and icon. They also supply the position that is echoed
 * back in the result. Every button goes through sendResult, which packs the action's enum name
 * together with that position.
 */
package pkg.bl

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import databinding.FragmentHistoryDialogBinding
import historymenu.HistoryMenuDialogFragmentArgs

class HistoryMenuDialogFragment : BaseDialogFragment(R.layout.fragment_history_dialog) {

    private val viewBinding by viewBinding(FragmentHistoryDialogBinding::bind)
    private val args by navArgs<HistoryMenuDialogFragmentArgs>()

    /**
     * The action travels as its enum name string, so a listener must turn it back into the enum
     * with valueOf. The result is posted before the dialog closes.
     */
    fun sendResult(action: HistoryMenuDialogAction) {
        setFragmentResult(
            "HistoryMenuDialogFragmentResultKey",
            bundleOf(
                "HistoryMenuDialogFragmentActionResultKey" to action.name,
                "" to args.position,
            )
        )
        // dismissNow removes the dialog at once instead of scheduling the removal.
        dismissNow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A menu for all conversations shows the delete-all title and icon on the third option; a
        // menu for one conversation shows clear-conversation.
        val isAllConversations = args.isAllConversations

        viewBinding.thirdOptionTitle.setText(
            if (isAllConversations) R.string.history_delete_all else R.string.clear_conversation
        )
        viewBinding.thirdOptionIcon.setImageResource(
            if (isAllConversations) R.drawable.ic_trash_delete_all else R.drawable.ic_trash_can,
        )
        viewBinding.thirdOptionButton.setOnClickListener {
            // CLEAR is sent whichever title the third option shows.
            sendResult(HistoryMenuDialogAction.CLEAR)
        }
        viewBinding.firstOptionButton.setOnClickListener {
            sendResult(HistoryMenuDialogAction.RENAME)
        }
        viewBinding.secondOptionButton.setOnClickListener {
            sendResult(HistoryMenuDialogAction.DELETE)
        }
    }
}

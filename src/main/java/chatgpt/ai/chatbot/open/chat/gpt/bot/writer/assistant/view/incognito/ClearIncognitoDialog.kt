/*
 * Asks whether to clear the incognito chat and returns the answer as a fragment result. The button
 * listeners call sendResult, and onCancel covers back presses and outside taps. A listener on the
 * same fragment manager receives a confirmed flag and the trigger that opened the dialog.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import base.BaseDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogClearIncognitoBinding
import unnamed.ClearIncognitoDialogArgs
import unnamed.ClearIncognitoDialogClickListener

class ClearIncognitoDialog : BaseDialogFragment(R.layout.dialog_clear_incognito) {

    private val viewBinding: DialogClearIncognitoBinding by viewBinding(DialogClearIncognitoBinding::bind)
    private val navArgs: ClearIncognitoDialogArgs by navArgs()

    override fun onPrepare() {
        // Nothing to do
    }

    override fun bindListeners() = with(viewBinding) {
        // Each button reports, then closes the dialog; only the clear button reports true.
        closeButton.setOnClickListener(ClearIncognitoDialogClickListener(this@ClearIncognitoDialog, 0))
        clearButton.setOnClickListener(ClearIncognitoDialogClickListener(this@ClearIncognitoDialog, 2))
        confirmButton.setOnClickListener(ClearIncognitoDialogClickListener(this@ClearIncognitoDialog, 1))
    }

    /**
     * The trigger is sent by its enum name, and receivers must listen under this exact request
     * key.
     */
    fun sendResult(confirmed: Boolean) {
        val bundle = bundleOf(
            "confirmed" to confirmed,
            "trigger" to navArgs.trigger.name,
        )
        parentFragmentManager.setFragmentResult(
            "CLEAR_INCOGNITO_REQUEST_KEY",
            bundle
        )
    }

    /**
     * A back press or outside tap counts as a refusal and reports false, so the caller still gets
     * an answer.
     */
    override fun onCancel(dialog: DialogInterface) = sendResult(false)
}

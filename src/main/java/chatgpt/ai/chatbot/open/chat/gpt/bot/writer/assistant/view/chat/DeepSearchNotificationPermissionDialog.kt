/*
 * Shows a notification-permission prompt as a dialog and reports the answer to the parent fragment
 * manager as a fragment result under one request key. The positive button and a cancel (back or
 * outside tap) both send true, while the negative button only dismisses, so no result is sent and
 * the listener is not called. Callers register with setResultListener, which reads the boolean
 * back from the bundle.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.content.DialogInterface

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogNotificationPermissionBinding

import androidx.core.os.bundleOf

import unnamed.BaseBindingDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.fragment.app.Fragment

class DeepSearchNotificationPermissionDialog : BaseBindingDialogFragment(R.layout.dialog_notification_permission) {

    companion object {
        /**
         * [onResult] gets the dialog's answer: true when the system permission prompt should
         * follow (the positive button, or leaving the dialog by back or outside tap).
         */
        fun setResultListener(fragment: Fragment, onResult: (Boolean) -> Unit) {
            // Registered on the caller's parent fragment manager with the fragment as lifecycle
            // owner; the result arrives only when the dialog is shown in that same manager.
            fragment.parentFragmentManager.setFragmentResultListener("key_notification_permission_dialog", fragment) { _, result ->
                onResult(result.getBoolean("key_extra_notification_permission_dialog"))
            }
        }
    }

    private val binding by viewBinding(DialogNotificationPermissionBinding::bind)

    override fun setupUi() {}

    override fun setupListeners() {

        binding.positiveButton.setOnClickListener {
            val params = bundleOf(
                "key_extra_notification_permission_dialog" to true
            )
            parentFragmentManager.setFragmentResult("key_notification_permission_dialog", params)
            dismiss()
        }

        binding.negativeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A cancel sends the same true as the positive button; a dismiss() from the buttons does not
     * reach this method.
     */
    override fun onCancel(di: DialogInterface) {
        val params = bundleOf(
            "key_extra_notification_permission_dialog" to true
        )
        parentFragmentManager.setFragmentResult("key_notification_permission_dialog", params)
    }
}

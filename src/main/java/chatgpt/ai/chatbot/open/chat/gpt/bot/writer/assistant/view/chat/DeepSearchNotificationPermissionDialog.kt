package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.content.DialogInterface

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogNotificationPermissionBinding

import androidx.core.os.bundleOf

import unnamed.BaseBindingDialogFragment
import unnamed.viewBinding

class DeepSearchNotificationPermissionDialog : BaseBindingDialogFragment(R.layout.dialog_notification_permission) {

    companion object

    private val binding by viewBinding(DialogNotificationPermissionBinding::bind)

    override fun setupUi() {}

    override fun setupListeners() {

        binding.positiveButton.setOnClickListener {
            val params = bundleOf(
                "key_extra_notification_permission_dialog" to true
            )
            // The request and extra keys must match the listener registered on the parent fragment
            // manager.
            parentFragmentManager.setFragmentResult("key_notification_permission_dialog", params)
            dismiss()
        }

        // Dismissing from code does not call onCancel, so this button publishes no result.
        binding.negativeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCancel(di: DialogInterface) {
        val params = bundleOf(
            "key_extra_notification_permission_dialog" to true
        )
        parentFragmentManager.setFragmentResult("key_notification_permission_dialog", params)
    }
}

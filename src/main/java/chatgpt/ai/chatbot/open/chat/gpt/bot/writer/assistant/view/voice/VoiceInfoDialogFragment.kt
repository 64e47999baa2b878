/*
 * Dialog with a close button and a tips link; the link opens the onboarding screen through the
 * navigation controller and then closes the dialog.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.DialogVoiceInfoBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navController
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.navigateToId

class VoiceInfoDialogFragment : BaseDialogFragment(R.layout.dialog_voice_info) {

  private val viewBinding: DialogVoiceInfoBinding by viewBinding(DialogVoiceInfoBinding::bind)

  override fun setupListeners() {

    viewBinding.btnClose.setOnClickListener { dismiss() }
    viewBinding.tipsAndTricks.setOnClickListener {
      // When onboarding is already the current destination, the tap does nothing and the dialog
      // stays open.
      if (navController?.currentDestination?.id == R.id.onboardingFragment) return@setOnClickListener

      // With no navigation controller the navigation is skipped, but the dialog is still
      // dismissed.
      navController?.navigateToId(R.id.onboardingFragment)
      dismiss()
    }

  }

  override fun setupViews() {
  }
}

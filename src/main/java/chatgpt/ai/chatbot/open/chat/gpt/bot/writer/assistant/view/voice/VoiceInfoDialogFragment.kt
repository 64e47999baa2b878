package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import base.BaseDialogFragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import databinding.DialogVoiceInfoBinding
import rh.Z_2

class VoiceInfoDialogFragment : BaseDialogFragment(R.layout.dialog_voice_info) {

  private val viewBinding: DialogVoiceInfoBinding by Z_2.w { view -> DialogVoiceInfoBinding.bind(view) }

  override fun setupListeners() {

    viewBinding.btnClose.setOnClickListener { dismiss() }
    viewBinding.tipsAndTricks.setOnClickListener {
      if (safeNavController.isValidDestination(R.id.onboardingFragment)) return@setOnClickListener

      // Navigation is requested before dismiss, and neither step runs when the guard above
      // returns.
      safeNavController.safeNavigate { setCurrentDestination(R.id.onboardingFragment) }
      dismiss()
    }

  }

  override fun setupViews() {
  }
}

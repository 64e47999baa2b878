package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone

import android.view.View

/** The tone sheet's confirm button: the chosen tone is stored and the sheet closes. */
class ConfirmToneClickListener(private val fragment: VoiceToneDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.onConfirm()
        fragment.dismiss()
    }
}

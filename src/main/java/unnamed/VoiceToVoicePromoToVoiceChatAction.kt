package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.model.VoiceChatArgs

/** From the voice-to-voice promo to the voice chat, with the voice arguments the promo was given. */
data class VoiceToVoicePromoToVoiceChatAction(val voiceArgs: VoiceChatArgs?) : NavDirections {
    override val actionId: Int get() = R.id.action_to_voice_chat
    override val arguments: Bundle get() = bundleOf("args" to voiceArgs)
}

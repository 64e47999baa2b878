package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice

import androidx.annotation.StringRes
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/**
 * The voice the answers are spoken in: [value] is how the choice is stored, [apiName] how the
 * voice socket asks for it, [titleRes] how the tone sheet names it. The order is the analytics'
 * (0 is "Ava", 1 is "Andrew").
 */
enum class VoiceTone(val value: String, val apiName: String, @StringRes val titleRes: Int) {
    Female("female", "female", R.string.voice_tone_female),
    Male("male", "male", R.string.voice_tone_male);

    companion object {
        /** The stored [value] back as a tone; null for none or an unknown one. */
        fun fromValue(value: String?): VoiceTone? = entries.firstOrNull { it.value == value }
    }
}

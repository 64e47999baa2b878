/*
 * Chooses the bundled raw audio for the given voice tone and returns the whole resource as a byte
 * array.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.voice

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone

internal fun VoiceWelcomeMessageLocalDatasource.loadWelcomeMessageRawBytes(tone: VoiceTone): ByteArray {
    val resId = when (tone) {
        VoiceTone.Male -> R.raw.voice_welcome_message_male
        VoiceTone.Female -> R.raw.voice_welcome_message_female
    }
    // use closes the stream even when readBytes throws.
    return context.resources.openRawResource(resId).use {
        it.readBytes()
    }
}

/*
 * Passes each value unchanged to the wrapped FlowMapper's emit.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import unnamed.FlowMapper

internal class VoiceMap1Emit(
    private val mapper: FlowMapper,
) {
    suspend fun emit(value: Any) {
        mapper.emit(value)
    }
}

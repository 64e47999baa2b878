/*
 * Hands the given FlowMapper to the FlowStateMachine upstream's collect, returning when that
 * collect returns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import unnamed.FlowMapper
import unnamed.FlowStateMachine

internal class VoiceMap2Collect(
    private val upstream: FlowStateMachine,
) {
    suspend fun collect(collector: FlowMapper) {
        upstream.collect(collector)
    }
}

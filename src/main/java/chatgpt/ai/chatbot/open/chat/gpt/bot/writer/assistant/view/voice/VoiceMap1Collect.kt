/*
 * Hands the given FlowMapper to upstream's collect, returning when that collect returns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import unnamed.FlowMapper
import unnamed.NotNullFlow

internal class VoiceMap1Collect(
    private val upstream: NotNullFlow,
) {
    suspend fun collect(collector: FlowMapper) {
        upstream.collect(collector)
    }
}

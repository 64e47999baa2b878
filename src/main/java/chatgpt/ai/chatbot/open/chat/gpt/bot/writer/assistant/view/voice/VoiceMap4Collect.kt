/*
 * Hands the given FlowMapper to the LimitFlow upstream's collect, returning when that collect
 * returns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import unnamed.FlowMapper
import unnamed.LimitFlow

internal class VoiceMap4Collect(
    private val upstream: LimitFlow,
) {
    suspend fun collect(collector: FlowMapper) {
        upstream.collect(collector)
    }
}

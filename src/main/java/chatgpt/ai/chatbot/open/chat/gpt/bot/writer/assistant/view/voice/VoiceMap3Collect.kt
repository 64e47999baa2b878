/*
 * Hands the given FlowMapper to the SwitchedFlow upstream's collect, returning when that collect
 * returns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import unnamed.FlowMapper
import unnamed.SwitchedFlow

internal class VoiceMap3Collect(
    private val upstream: SwitchedFlow,
) {
    suspend fun collect(collector: FlowMapper) {
        upstream.collect(collector)
    }
}

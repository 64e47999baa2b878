/*
 * Reports a Continue limit action to viewModel.voiceSentTracker, tagged with the tone that
 * toneFlow holds when run is called.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.voice.VoiceLimitEvent
import kotlinx.coroutines.flow.first

internal class ContinueTracker(
    private val viewModel: VoiceChatViewModel,
) {
    suspend fun run() {
        val action = VoiceLimitEvent.Action.Continue
        // first() suspends until toneFlow yields a value, then stops collecting.
        val tone = viewModel.toneFlow.first()
        viewModel.voiceSentTracker.trackLimitAction(action, tone)
    }
}

/*
 * Waits 30 seconds, then sends the recorded speech and tracks it as a timeout send with the
 * current voice tone. Cancelling the calling coroutine during the wait prevents the send.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.GeniusVoiceChatTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timber.log.Timber

internal class RestartLongDelay(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(30_000)
        Timber.tag("v2v").d("Listening timed out: sending")
        voiceToVoiceInteractor.sendToRemote()
        voiceToVoiceInteractor.limitController.trackVoiceSent(
            GeniusVoiceChatTracker.SendingMethod.TIMEOUT,
            voiceToVoiceInteractor.voiceTone
        )
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.GeniusVoiceChatTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.AppLogger
import unnamed.LogWriter
import unnamed.Logging

class RestartLongDelay(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor
) {
    /**
     * If the calling job is cancelled during the 30-second delay, nothing is sent or tracked.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(30_000)
        Logging.tag(AppLogger.instance, "v2v")
        LogWriter.write()
        voiceToVoiceInteractor.sendToRemote()
        voiceToVoiceInteractor.limitController.trackVoiceSent(
            GeniusVoiceChatTracker.SendingMethod.TIMEOUT,
            voiceToVoiceInteractor.voiceTone
        )
    }
}

/*
 * remainingMillis holds the epoch millis of the last resume, and zero means the timer is not
 * running. A pause adds the elapsed span to the stored time spent, publishes the new time left and
 * clears the marker.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Stores the time spent since the timer was resumed and refreshes the time left
 */
internal class PauseLimitTimer(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor,
) {

    suspend operator fun invoke(value: CoroutineScope) {
        // Zero skips the append, so pausing twice in a row counts the time once. For example, a
        // resume at 1,000,000 and a pause at 1,045,000 append 45 s.
        if (voiceToVoiceInteractor.remainingMillis != 0L) {
            val spentMillis = Duration.ofMillis(
                voiceToVoiceInteractor.networkUtils.getCurrentTime().toEpochMilli() - voiceToVoiceInteractor.remainingMillis
            )
            voiceToVoiceInteractor.chatRepository.appendTimeSpent(spentMillis)
        }
        voiceToVoiceInteractor.timerState.update {
            it.copy(
                timeLeft = voiceToVoiceInteractor.chatRepository.getDailyLimitTimeLeft()
            )
        }
        voiceToVoiceInteractor.remainingMillis = 0L
    }
}

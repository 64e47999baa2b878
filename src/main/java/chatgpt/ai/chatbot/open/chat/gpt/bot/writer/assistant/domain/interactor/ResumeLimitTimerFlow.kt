/*
 * Starts the limit countdown. It stamps the resume time in remainingMillis for PauseLimitTimer to
 * measure from, then publishes the daily time left and lowers it by one second every second. When
 * the count reaches zero, it releases the interactor on the main thread and reloads the limit from
 * storage. The loop ends only when the scope is cancelled.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class ResumeLimitTimerFlow(
    private val voiceToVoiceInteractor: VoiceToVoiceInteractor,
) {

    suspend operator fun invoke(value: CoroutineScope) {
        // The stamp is taken before the active check, so a later pause measures from this moment
        // even when no countdown runs.
        voiceToVoiceInteractor.remainingMillis =
            voiceToVoiceInteractor.networkUtils.getCurrentTime().toEpochMilli()
        if (!value.isActive) {
            return
        }
        var remainingTime = voiceToVoiceInteractor.chatRepository.getDailyLimitTimeLeft()
        voiceToVoiceInteractor.timerState.update {
            it.copy(
                timeLeft = remainingTime,
            )
        }
        // Counts the time left down every second
        while (true) {
            delay(1000)
            // The count is kept locally rather than re-read from storage. For example, 90 s left
            // is published as 89, 88 and so on, one each second.
            remainingTime = remainingTime.minusSeconds(1)
            if (remainingTime <= Duration.ZERO) {
                withContext(Dispatchers.Main) {
                    voiceToVoiceInteractor.release()
                }
                // After release, the loop stops if the scope has been cancelled; otherwise it goes
                // on from the stored limit.
                if (!value.isActive) {
                    return
                }
                remainingTime = voiceToVoiceInteractor.chatRepository.getDailyLimitTimeLeft()
            }
            voiceToVoiceInteractor.timerState.update {
                it.copy(
                    timeLeft = remainingTime,
                )
            }
        }
    }
}

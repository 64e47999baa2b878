/*
 * Updates progressState with the probability, then after one second shows the cards by setting
 * cardsVisible to true.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.ProgressState

suspend fun animateProbabilityBars(
    probability: Float,
    progressState: ProgressState,
    cardsVisible: MutableState<Boolean>
) {
    progressState.update(probability)
    delay(1000L)
    cardsVisible.value = true
}

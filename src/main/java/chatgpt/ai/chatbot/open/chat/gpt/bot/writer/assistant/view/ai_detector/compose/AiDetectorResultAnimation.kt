/*
 * Reveals the result in three steps: the header at 200 ms, the probability at 400 ms and the cards
 * at 1200 ms after the call. With skipAnimation, all three become visible at once with no delay.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ai_detector.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun runResultAnimation(
    skipAnimation: Boolean,
    headerVisible: MutableState<Boolean>,
    probabilityVisible: MutableState<Boolean>,
    cardsVisible: MutableState<Boolean>
) {
    if (skipAnimation) {
        headerVisible.value = true
        probabilityVisible.value = true
        cardsVisible.value = true
        return
    }

    delay(200L)
    headerVisible.value = true

    delay(200L)
    probabilityVisible.value = true

    delay(800L)
    cardsVisible.value = true
}

/*
 * Waits ten seconds, then clears the error field in the view model's mutable state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun loadDataAfterDelay(vm: SummarizationViewModel) {
    delay(10.seconds)
    vm.mutableState.update { it.copy(error = null) }
}

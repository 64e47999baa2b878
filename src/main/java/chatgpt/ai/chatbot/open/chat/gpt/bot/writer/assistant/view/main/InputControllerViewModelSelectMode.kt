/*
 * Runs mode selection on the IO dispatcher and suspends until the inner handler returns, so
 * callers resume only after that handling finishes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Выбор режима (модели): основная логика выполняется в отдельном контексте.
 */
internal class InputControllerViewModelSelectMode(
    private val viewModel: InputControllerViewModel,
    private val mode: SuperchatMode,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            // The inner handler may return early for a locked mode, and any study-mode navigation
            // it launches can still be pending when this returns.
            InputControllerViewModelSelectModeInner(viewModel, mode).run()
        }
    }
}

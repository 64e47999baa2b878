package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import unnamed.InputPromptUi

/**
 * The prompts the full-screen chat input lists while it is empty. No source of them (remote config key, asset
 * or table) is in this version of the program, so the list is empty.
 */
class ImagePromptRepository {
    fun fullScreenPrompts(): Flow<List<InputPromptUi>> = flowOf(emptyList())
}

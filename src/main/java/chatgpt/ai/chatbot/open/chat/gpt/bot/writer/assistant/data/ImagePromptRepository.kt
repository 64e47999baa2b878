package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import unnamed.InputPromptUi

/**
 * The prompts the full-screen chat input lists while it is empty. No source of them (remote config key, asset
 * or table) is in this version of the program, so the list is empty.
 */
class ImagePromptRepository {
    fun fullScreenPrompts(): Flow<List<InputPromptUi>> = flowOf(emptyList())

    /** The prompt pieces picked into the text-to-image input, kept while the app runs. */
    private val drafts = MutableStateFlow(PromptDraft(emptyList()))

    fun observePrompts(): Flow<PromptDraft> = drafts.asStateFlow()

    /** A piece joins the picked ones once. */
    suspend fun addPrompt(prompt: String) {
        drafts.update { draft -> if (prompt in draft.items) draft else PromptDraft(draft.items + prompt) }
    }

    suspend fun removePrompt(prompt: String) {
        drafts.update { draft -> PromptDraft(draft.items - prompt) }
    }

    suspend fun clearPrompts() {
        drafts.value = PromptDraft(emptyList())
    }

    /** The picked pieces of a prompt, in the order they were picked. */
    data class PromptDraft(val items: List<String>)
}

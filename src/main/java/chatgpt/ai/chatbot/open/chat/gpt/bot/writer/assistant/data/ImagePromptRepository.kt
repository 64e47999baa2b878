package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import unnamed.ImagePromptSource
import unnamed.InputPromptUi

/**
 * The prompts the chat input lists while it is empty: those of the image prompts config ([ImagePromptSource]: the
 * remote config's, synced by RemoteImagePromptsSyncWorker, the bundled English copy until then), each with the
 * config's pre-filled start ("Draw ") as the part the list highlights.
 */
class ImagePromptRepository(private val imagePrompts: ImagePromptSource) {
    fun fullScreenPrompts(): Flow<List<InputPromptUi>> =
        imagePrompts.observePrompts().map { prompts -> prompts.map { InputPromptUi(it.text, it.preFilledInput, false) } }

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

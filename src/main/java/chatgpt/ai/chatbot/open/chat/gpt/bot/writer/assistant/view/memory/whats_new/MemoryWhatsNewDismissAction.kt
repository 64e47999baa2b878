package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.whats_new

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

/**
 * Same dismiss path as the system back press in the fragment.
 */
internal class MemoryWhatsNewDismissAction(
    private val receiver: MemoryWhatsNewViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.viewModelScope.launch { onDismiss(receiver) }
    }
}

package chatcollect

import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatFragment
import kotlinx.coroutines.launch

/**
 * Delivers the view model's suggestions to a list while the view lives; the collection is the fragment's
 * chatJob, which it cancels on stop ([tag] names the compiled call site).
 */
class ChatSuggestionObserver(private val fragment: ChatFragment, private val tag: Int) : ((List<Any>) -> Unit) -> Unit {
    override fun invoke(onItems: (List<Any>) -> Unit) {
        fragment.chatJob?.cancel()
        fragment.chatJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewModel.suggestions.value.items.collect { onItems(it) }
        }
    }
}

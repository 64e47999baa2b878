package fragmentutils

import androidx.lifecycle.lifecycleScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.DiscoverFragment
import kotlinx.coroutines.launch

/** Asks the discover screen's content to scroll back to its top (its view model's scroll requests). */
fun DiscoverFragment.scrollToTop() {
    viewLifecycleOwner.lifecycleScope.launch { viewModel.scrollToTopRequests.emit(Unit) }
}

// Stand-in for the ad service's cache (no ad SDK is in this build): no ad is ever loaded, so its
// state stays false.
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AdCache

/** Whether an ad is loaded and ready to show. */
class AdCacheRepository : AdCache {
    override val stateFlow: StateFlow<Boolean> = MutableStateFlow(false)
}

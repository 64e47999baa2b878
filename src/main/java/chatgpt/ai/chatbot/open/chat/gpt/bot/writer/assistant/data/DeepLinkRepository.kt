package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.DeepLinkDestination

/**
 * The pending deep link: set from the launch intent, a new intent, a share or an attribution link,
 * read by MainActivityViewModel and the screens, and cleared by whoever consumes it.
 * Implemented by GeniusDeepLinkRepository.
 */
interface DeepLinkRepository {
    val state: StateFlow<DeepLinkDestination>

    /** Writable view of [state], for a share handed in by MainActivity. */
    val stateFlow: MutableStateFlow<DeepLinkDestination>

    /** The parsing of the last link set by [setDeepLink]; joined before [state] is read at start. */
    val deepLinkJob: Job?

    fun setDeepLink(deepLink: String)

    /** A link from attribution (AppsFlyer's deep_link_value, with refreshToken added). */
    suspend fun handleDeepLink(link: String)

    /** Runs [block] with consumption by others held off; the link is cleared when it returns true. */
    suspend fun runWithDeepLinkConsumeDisabled(block: suspend () -> Boolean)
}

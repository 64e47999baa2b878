/*
 * Requests a share link for one chat once, when the view model is created, and publishes the
 * outcome as a read-only state flow. The init coroutine runs in viewModelScope, which cancels it
 * when the view model is cleared. It sets the placeholder state, calls shareChat, and pads the
 * wait so loading lasts at least one second. It then maps the Result to a success state holding
 * the link or an error state holding a string resource.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.SyncHistoryManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.DeepLinkSuccess
import unnamed.DefaultPlaceholder
import unnamed.ShareLinkError
import unnamed.isNoConnection
import unnamed.ShareChatUiState
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource

class ShareChatViewModel(
    private val chatId: Long,
    private val syncHistoryManager: SyncHistoryManager,
) : ViewModel() {

    private val shareState = MutableStateFlow<ShareChatUiState>(DefaultPlaceholder.INSTANCE)

    /**
     * The flow starts at the placeholder, so collectors always receive a value.
     */
    val shareStateCollector = shareState.asStateFlow()

    init {
        viewModelScope.launch {
            shareState.value = DefaultPlaceholder.INSTANCE
            // A monotonic mark is unaffected by changes to the wall clock.
            val startTime = TimeSource.Monotonic.markNow()
            syncHistoryManager.shareChat(chatId)
                .also {
                    // Keep the loading state shown for at least one second
                    val processingTime = startTime.elapsedNow()
                    if (processingTime < 1000.milliseconds) {
                        // If shareChat took 300 ms, this waits another 700 ms; if it took 1500 ms,
                        // there is no wait.
                        delay(1000.milliseconds - processingTime)
                    }
                }.onSuccess { shareState.value = DeepLinkSuccess(it) }
                .onFailure {
                    // A lost connection gets its own title, and every other failure falls back to
                    // the generic network error title.
                    if (isNoConnection(it)) {
                        shareState.value = ShareLinkError(R.string.no_connection_dialog_title)
                    } else {
                        shareState.value = ShareLinkError(R.string.common_network_error_dialog_title)
                    }
                }
        }
    }
}

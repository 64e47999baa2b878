/*
 * Handles a tap on a history entry. It looks up the session, starts card analytics in a separate
 * coroutine, and resolves the chat's lock from its type and the user's pro status. A lock that
 * maps to a banner sends the user to that banner instead of the chat. Music chats reset the track
 * manager before opening, and prompt chats also start logging a prompt click in the background
 * before navigation is emitted.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import kotlinx.coroutines.launch
import lock.toBanner
import state.HistoryNavigation

internal suspend fun HistoryViewModel.onHistoryClicked(chatId: Long) {
    // An unknown id returns here, so it produces neither analytics nor navigation.
    val session = chatRepository.findSession(chatId) ?: return
    val ui = session.chatType

    // The launch returns at once, so the touch and analytics work runs alongside the lock check
    // rather than before it.
    viewModelScope.launch {
        onHistoryCardClick(chatId, session.chatType)
    }

    val isPro = assistantDomain.isPro()
    val lock = lockResolver.resolve(
        chatId = chatId,
        chatType = ui,
        isPro = isPro
    )
    val bannerFrom = lock.toBanner()
    if (bannerFrom != null) {
        navigation.emit(HistoryNavigation.BannerNavigation(bannerFrom))
    } else if (session.chatType == ChatType.MUSIC) {
        // The reset finishes before the navigation event is emitted, so the music screen opens
        // with the track manager already cleared.
        chatInteractor.musicTrackManager.reset()
        navigation.emit(HistoryNavigation.ChatNavigation(chatId = chatId, chatType = ui))
    } else {
        if (session.chatType == ChatType.PROMPT) {
            viewModelScope.launch { onPromptClicked(chatId) }
        }
        navigation.emit(HistoryNavigation.ChatNavigation(chatId = chatId, chatType = ui))
    }
}

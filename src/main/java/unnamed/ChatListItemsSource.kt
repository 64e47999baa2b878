package unnamed

import kotlinx.coroutines.flow.Flow

/** A chat's messages as the rows of its list, again whenever they change (ChatMessagesUiSource). */
interface ChatListItemsSource {
    fun observeMessages(sessionId: Long): Flow<List<ChatListItem>>
}

/*
 * Serializable body of chat history entries; chats may be null and defaults to empty.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChatHistoryUpdateRequestBody (
    val chats: List<ChatHistoryEntryDto>? = emptyList(),
    val replaceExistingChats: Boolean,
)

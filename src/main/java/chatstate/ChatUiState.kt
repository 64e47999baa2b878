package chatstate

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import unnamed.ChatListItem

/** What the story chat shows: where it is in answering and the rows of its list. */
data class ChatUiState(val loadingState: ChatLoadingState, val items: List<ChatListItem>)

package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState

/** What a feature chat (the assistant chat) shows: its title, whether an answer loads, and its rows. */
data class ChatScreenState(val title: Int, val loadingState: ChatLoadingState, val messages: List<ChatListItem>)

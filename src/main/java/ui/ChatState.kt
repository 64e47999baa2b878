package ui

import model.IdleState
import model.LoadingState
import unnamed.ChatListItem

/** A summary chat's screen state: its rows, and whether an answer is loading. */
data class ChatState(
    val messages: List<ChatListItem> = emptyList(),
    val loadingState: LoadingState = IdleState,
)

package ui

import model.IdleState
import model.LoadingState
import unnamed.ChatItem2

/** A summary chat's screen state: its rows, and whether an answer is loading. */
data class ChatState(
    val messages: List<ChatItem2> = emptyList(),
    val loadingState: LoadingState = IdleState,
)

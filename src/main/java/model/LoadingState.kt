package model

/** Whether a summary chat is busy with an answer: idle, or loading while the answer is awaited or streams in. */
sealed interface LoadingState

object IdleState : LoadingState

object Loading : LoadingState

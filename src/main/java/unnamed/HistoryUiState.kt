package unnamed

/** The history screen: loading until the stored chats are read, then their list ([history]: HistoryState or HistoryEmptyState). */
sealed interface HistoryUiState {
    object Loading : HistoryUiState

    data class Content(val history: Any, val isLoading: Boolean) : HistoryUiState
}

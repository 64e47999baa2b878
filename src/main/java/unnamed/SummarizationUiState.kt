package unnamed

/** A loading screen's state: whether its work is done, and the error it stopped on, if any. */
data class SummarizationUiState(val isLoaded: Boolean = false, val error: Throwable? = null)

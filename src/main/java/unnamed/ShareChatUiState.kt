package unnamed

/** What the share sheet shows: the placeholder while the link is asked for, the link, or why it failed. */
interface ShareChatUiState

/** The backend's link to the shared chat. */
data class DeepLinkSuccess(val deepLink: String?) : ShareChatUiState

package dto

import kotlinx.serialization.Serializable

/** The body of the backend's URL summary: the link to summarize. */
@Serializable
data class UrlSummarizationRequest(val url: String)

/** One line of a streamed summary: the next piece of its text. */
@Serializable
data class ChatStream(val content: String? = null)

/*
 * Stores one status string for a function scope, tied to a message id. It maps that string either
 * to a status indicator object or to a web search loading state. Each lookup falls back to a
 * default when the string matches nothing. Equality and hashing cover all four fields.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState.FunctionScopeStateType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState

class FunctionScopeState(
    val id: Long,
    val messageId: Long,
    val type: FunctionScopeStateType,
    val status: String,
) {

    /**
     * Matching is exact and case-sensitive, so "downloading" gives NoStatus.
     */
    fun getStatusIndicator(): Identifiable =
        when (status) {
            "Downloaded" -> DownloadedStatus
            "Downloading" -> DownloadingStatus
            "GeneratingImage" -> GeneratingImageStatus
            "ProcessingRequest" -> ProcessingRequestStatus
            "ReceiveDetails" -> ReceiveDetailsStatus
            else -> NoStatus
        }

    /**
     * Scans the entries in order and returns the first whose key equals status, or None if no key
     * matches.
     */
    fun getWebSearchState(): WebSearchLoadingState = WebSearchLoadingState.entries.find {
        it.key == status
    } ?: WebSearchLoadingState.None

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionScopeState) return false
        return id == other.id && messageId == other.messageId && type == other.type && status == other.status
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String = "FunctionScopeState(" +
            "id=$id, " +
            "messageId=$messageId, " +
            "type=$type, " +
            "status=$status" +
            ")"
}

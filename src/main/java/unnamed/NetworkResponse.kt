package unnamed

/**
 * The raw response from the network stack.
 */
data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: ResponseHeaders,
    val body: SourceResponseBody?,
    val delegate: Any?,
)

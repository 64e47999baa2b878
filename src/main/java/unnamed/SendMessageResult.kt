/*
 * A plain value holder whose defaults are null, true, null, 0, null and false.
 */
package unnamed

data class SendMessageResult(
    val botModels: MutableList<*>? = null,
    val isTrackTextSent: Boolean = true,
    val scopes: WebSearchCounter? = null,
    val webImagesCount: Int = 0,
    val mode: String? = null,
    val tovApplied: Boolean = false
)

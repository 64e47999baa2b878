/*
 * Pairs nullable text with a nullable file list, compared by value.
 */
package unnamed

data class StopStreamingMessage(

    val text: String?,
    val files: List<*>?
)

/*
 * Serializable server error body: a status code and an optional error object.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ServerErrorBody(
    val statusCode: Int,
    val error: ServerError?,
) {
    companion object
}

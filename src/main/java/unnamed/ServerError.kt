package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The error object of a backend error body: its code, message and details. */
@Serializable
data class ServerError(val code: String, val message: String, val meta: JsonObject? = null)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** A function (tool) a chat request may use, by name, with its optional settings. */
@Serializable
data class FunctionScope(val scope: String, val config: JsonObject? = null)

/*
 * Serializable record of model content settings; every field defaults to null, so any field absent
 * from the input decodes as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AiModelContentResponse(
    val model: String? = null,
    val instructions: String? = null,
    val functionScopes: List<String?>? = null,
    val welcomeMessage: String? = null,
    val welcomeSuggestionsCollectionId: String? = null,
    val snEvent: String? = null
)

/*
 * Serializable record for an assistant: numeric id, assistant id, title, welcome message and
 * system message.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AssistantLocal(
    val id: Int,
    val assistantId: String,
    val title: String,
    val welcomeMessage: String,
    val systemMessage: String

) {


    /**
     * Fills id and assistantId with fixed values and leaves systemMessage as an empty string.
     */
    constructor(
        title: String,
        welcomeMessage: String
    ) : this(510, "web_owl", title, welcomeMessage, "")


}

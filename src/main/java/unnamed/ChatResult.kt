/*
 * Serializable pair of an optional chat id and result, both defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChatResult(
    val chatId: String? = null,
    val result: String? = null
) {
    override fun toString(): String = "Result(chatId=$chatId, result=$result)"
}

/*
 * A serializable chat message holding content parts and a role. Its toString prints it as Message.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Message2(val content: List<Message>, val role: String) {
    override fun toString(): String = "Message(content=$content, role=$role)"
}

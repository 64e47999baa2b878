/*
 * Describes one navigation action toward assistant deletion that passes a single string id. The id
 * goes into the Bundle under the key "id", and equality and hashing depend on that id alone.
 */
package unnamed

import android.os.Bundle
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

class ActionToDeleteAssistant(
    val id: String
) : NavDirections {
    /**
     * A new Bundle is built on each read.
     */
    override val arguments: Bundle
        get() {
            val bundle: Bundle = Bundle().apply {
                putString("id", id)
            }

            return bundle
        }

    override val actionId: Int
        get() = R.id.actionToDeleteAssistant

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ActionToDeleteAssistant) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String =
        "ActionToDeleteAssistant(id=$id)"
}

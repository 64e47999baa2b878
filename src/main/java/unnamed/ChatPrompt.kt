/*
 * Value of an optional prompt and model, compared by both; hashCode equals 31 * hash(prompt) +
 * hash(model), with null counting 0; toString prints Chat(prompt=..., model=...).
 */
package unnamed

class ChatPrompt(
    val prompt: String?,
    val model: String?,
) : DeepLinkDestination {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatPrompt) return false

        if (prompt != other.prompt) return false
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (prompt?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Chat(prompt=$prompt, model=$model)"
    }
}

/*
 * Stores a prompt text with an integer id, which defaults to 0, and compares prompts by both id
 * and text.
 */
package unnamed

class RemoteImagePrompt(
    val id: Int = 0,
    val text: String
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o is RemoteImagePrompt) {
            val other = o
            if (this.id == other.id) {
                if (this.text == other.text) {
                    return true
                }
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines id then text. For example, id 2 with a text hash of h gives 2 * 31 + h = 62 +
        // h.
        return this.id.hashCode() * 31 + this.text.hashCode()
    }

    override fun toString(): String {
        return "RemoteImagePromptDb(id=" + this.id + ", text=" + this.text + ")"
    }

    companion object {
        const val TABLE_NAME = "RemoteImagePromptDb"
    }
}

/*
 * Pairs an integer id with a text string, with equality, hashing and the string form covering both
 * fields.
 */
package unnamed

class AssistantsConfigDb(val id: Int, val text: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssistantsConfigDb) return false

        if (id != other.id) return false
        if (text != other.text) return false

        return true
    }

    /**
     * This is the usual 31-multiplier scheme. Example: id 1 with a text hash of 5 gives 31*1+5 =
     * 36.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "AssistantsConfigDb(id=$id, text=$text)"
    }
}

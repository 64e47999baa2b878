/*
 * Wraps a model string with value semantics: two instances are equal, and hash alike, exactly when
 * their model strings are equal.
 */
package unnamed

class BotData(val model: String) {
    override fun toString(): String {
        return "BotData(model=$model)"
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotData) return false
        if (model != other.model) return false
        return true
    }
}

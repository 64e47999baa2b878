/*
 * Serializable value pairing a text with a long-tap option, with equals, hashCode and toString
 * written by hand over both fields.
 */
package pkg.bm

import java.io.Serializable

class LongTapOptionState(
    val text: String
) : Serializable {
    /**
     * This is not a constructor parameter, so every instance holds VISUALIZE and two states differ
     * only by their text.
     */
    val option: LongTapOption = LongTapOption.VISUALIZE
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LongTapOptionState) return false

        if (text != other.text) return false
        return option == other.option
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + option.hashCode()
        return result
    }

    override fun toString(): String {
        return "LongTapOptionState(text=$text, option=$option)"
    }
}

/*
 * Holds two bounds of any type, either of which may be null, as one value that is compared and
 * hashed over lower, then upper.
 */
package unnamed

internal class ApproximationBounds(
    val lower: Any?,
    val upper: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApproximationBounds) return false
        if (lower != other.lower) return false
        if (upper != other.upper) return false
        return true
    }

    override fun hashCode(): Int {
        // A null bound counts as 0, so two null bounds hash to 0.
        var result = lower?.hashCode() ?: 0
        result = 31 * result + (upper?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApproximationBounds(lower=$lower, upper=$upper)"
    }
}

/*
 * Wraps any value, null included, and takes its equality and hash from that value. A ClosedValue
 * prints its own text; anything else prints as Value(...). The companion's valueOrNull maps a bare
 * FailureMarker to null and returns every other value unchanged, wrappers included.
 */
package unnamed

public class ValueOrFailure(val value: Any?) {

    override fun toString(): String =
        when (val v = value) {
            is ClosedValue -> v.toString()
            else -> "Value($v)"
        }

    override fun equals(other: Any?): Boolean =
        other is ValueOrFailure && value == other.value

    public override fun hashCode(): Int =
        value?.hashCode() ?: 0

    public companion object {

        /**
         * Represents a failed result.
         */
        @JvmField
        public val FAILED: FailureMarker = FailureMarker()

        /**
         * Returns [value], or `null` if it is the failure marker.
         */
        @JvmStatic
        public fun valueOrNull(value: Any?): Any? =
            if (value is FailureMarker) null else value
    }
}

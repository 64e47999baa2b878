/*
 * Pairs an Int with any value as a key compared by both parts. The hash is left*31 plus the right
 * part's hash, or its ordinal when it is an enum.
 */
package unnamed

class JoinedKey(val left: Int, val right: Any?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is JoinedKey && left == other.left && right == other.right
    }

    override fun hashCode(): Int {
        return left.hashCode() * 31 +
            (if (right is Enum<*>) right.ordinal else (right?.hashCode() ?: 0))
    }

    override fun toString(): String {
        return "JoinedKey(left=$left, right=$right)"
    }
}

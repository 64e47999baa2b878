/*
 * Holds a vector value with an easing. Equality and hashing use only those two, while the arc mode
 * is a fixed constant that adds zero to the hash and appears in the text form.
 */
package unnamed

class VectorizedKeyframeInfo(val vectorValue: ol, val easing: ActionCallback) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is VectorizedKeyframeInfo && this.vectorValue == other.vectorValue && this.easing == other.easing
    }

    override fun hashCode(): Int {
        // The arc mode is always ArcMode(value=0).
        return (((this.vectorValue.hashCode() * 31) + this.easing.hashCode()) * 31) + 0.hashCode()
    }

    override fun toString(): String {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))"
    }
}

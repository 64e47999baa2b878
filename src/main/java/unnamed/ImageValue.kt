/*
 * Pairs an image with a map of extras, comparing and hashing both together.
 */
package unnamed

public class Value(public val image: Image, extras: Map<String, Any>) {
    /**
     * The extras are stored as whatever ActionEvent.copyMap returns for the given map, and
     * equality and hashing use this stored map rather than the argument.
     */
    public val extras: Map<String, Any> = ActionEvent.copyMap(extras)
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is Value) {
            return false
        } else {
            val that: Value = other
            if (this.image == that.image) {
                return this.extras == that.extras
            } else {
                return false
            }
        }
    }

    public override fun hashCode(): Int {
        return this.image.hashCode() * 31 + this.extras.hashCode()
    }

    public override fun toString(): String {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")"
    }
}

package unnamed

/**
 * generationsCount has no default, so callers must pass it, though null is allowed.
 */
@SerializableModel
public class Meta(
    public val generationsCount: Int?,
    public val model: String? = null,
    public val minLength: Int? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Meta) return false
        if (this.generationsCount != other.generationsCount) return false
        if (this.model != other.model) return false
        if (this.minLength != other.minLength) return false
        return true
    }

    /**
     * Null hashes as 0, as Int 0 does, so Meta(null) and Meta(0) share a hash but are unequal.
     */
    override fun hashCode(): Int {
        var result = generationsCount?.hashCode() ?: 0
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (minLength?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Meta(" +
                "generationsCount=$generationsCount" +
                ", model=$model" +
                ", minLength=$minLength" +
                ")"
    }
}

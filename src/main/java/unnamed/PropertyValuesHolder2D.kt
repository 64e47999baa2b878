/*
 * Describes a path-driven animation of two properties: the x and y property names, the path data
 * and an interpolator. Equality compares all four fields.
 */
package unnamed

class PropertyValuesHolder2D(
    val xPropertyName: String,
    val yPropertyName: String,
    val pathData: List<Any?>,
    val interpolator: ActionCallback
) : PropertyHolder() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PropertyValuesHolder2D) return false

        if (xPropertyName != other.xPropertyName) return false
        if (yPropertyName != other.yPropertyName) return false
        if (pathData != other.pathData) return false
        if (interpolator != other.interpolator) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds the fields in declaration order as 31 * previous + next, so holders that
        // are equal also hash alike. Example: names hashing to 1 and 2 give 33 before the path
        // data is added.
        var result = xPropertyName.hashCode()
        result = 31 * result + yPropertyName.hashCode()
        result = 31 * result + pathData.hashCode()
        result = 31 * result + interpolator.hashCode()
        return result
    }

    override fun toString(): String {
        return "PropertyValuesHolder2D(xPropertyName=$xPropertyName, yPropertyName=$yPropertyName, pathData=$pathData, interpolator=$interpolator)"
    }
}

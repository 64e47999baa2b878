/*
 * Bundles how a Java type is used with its flexibility, its raw and annotation-parameter flags,
 * the visited type parameters and an optional default type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

data class JavaTypeAttributes(

        val howThisTypeIsUsed: TypeUsage,
        val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
        val isRaw: Boolean = false,
        val isForAnnotationParameter: Boolean = false,

        val visitedTypeParameters: Set<*>? = null,

        val defaultType: j37? = null
) {
    /**
     * visitedTypeParameters takes no part in equality, and hashCode skips it too, so two values
     * that differ only in that set are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false

        return other.defaultType == defaultType
                && other.howThisTypeIsUsed == howThisTypeIsUsed
                && other.flexibility == flexibility
                && other.isRaw == isRaw
                && other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Each step adds 31 * result to result, so the running value is weighted by 32; for
        // example, result 1 becomes 32 plus the field's hash.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}

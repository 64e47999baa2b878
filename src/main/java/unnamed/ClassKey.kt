/*
 * Wraps a key together with an optional ClassId. Equality and hashing use only key, so classId
 * never affects them.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ClassId

class ClassKey(
    val key: Item,
    val classId: ClassId?
) {
    override fun equals(other: Any?): Boolean {
        val otherClassKey = other as? ClassKey ?: return false
        val otherKey = otherClassKey.key
        return key.equals(otherKey)
    }

    override fun hashCode(): Int = key.hashCode()
}

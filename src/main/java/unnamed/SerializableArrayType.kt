package unnamed

import android.os.Bundle
import java.io.Serializable

/**
 * A NavType for arrays of [Serializable] types of [itemClass].
 *
 * @param itemClass the [Class] of the Serializable type for the array
 * @constructor Creates an array type for the given item class
 */
internal class SerializableArrayType(itemClass: Class<*>)  : NavType<Array<Serializable>?>(
    isNullableAllowed = true
) {
    val arrayClass: Class<*>

    init {
        // Rejects non-Serializable item classes before the array class lookup runs.
        if (!Serializable::class.java.isAssignableFrom(itemClass)) {
            failWithValue(itemClass, " does not implement Serializable.")
        }
        arrayClass = try {
            // JVM array class name, e.g. "[Ljava.lang.String;" for String items.
            Class.forName("[L${itemClass.name};")
        } catch (e: ClassNotFoundException) {
            rethrowAsRuntime(e)
        }
    }

    override val name: String get() = arrayClass.name

    @Suppress("UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): Array<Serializable>? {
        return bundle[key] as Array<Serializable>?
    }

    override fun parseValue(value: String): Array<Serializable> {
        throw UnsupportedOperationException("Arrays don't support default values.")

    }

    override fun put(bundle: Bundle, key: String, value: Array<Serializable>?) {
        // Only a type check: throws ClassCastException for an array of another class. Null passes
        // through.
        arrayClass.cast(value)
        bundle.putSerializable(key, value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerializableArrayType) return false
        // Two instances are equal when they describe the same array class.
        return arrayClass == other.arrayClass
    }

    override fun hashCode(): Int {
        return arrayClass.hashCode()
    }

}

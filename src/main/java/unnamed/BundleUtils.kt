package unnamed

import android.os.Bundle

/** Bundle helpers shared by the navigation argument classes. */
object BundleUtils {

    /** Sets the class loader of the arguments class first, so its own types can be read back. */
    @JvmStatic
    fun bundleContainsKey(bundle: Bundle, clazz: Class<*>, key: String): Boolean {
        bundle.classLoader = clazz.classLoader
        return bundle.containsKey(key)
    }
}

package unnamed

import android.os.Bundle

/** Reading navigation arguments: the Bundle is given the arguments class's loader before its keys are looked up. */
object BundleArgs {
    @JvmStatic
    fun containsArgument(bundle: Bundle, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}

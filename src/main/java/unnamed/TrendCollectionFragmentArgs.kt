/*
 * Carries the arguments for the trend collection screen: a required systemNameContent and an
 * optional screenFrom and contentId. fromBundle rebuilds them from a Bundle. Equality and hashing
 * cover all three fields, and a null field hashes to 0.
 */
package unnamed

import android.os.Bundle

class TrendCollectionFragmentArgs(
    val systemNameContent: String,
    val screenFrom: String?,
    val contentId: String?,
) : NavArgs2 {
    override fun equals(other: Any?) = if (this === other) {
        true
    } else if (other !is TrendCollectionFragmentArgs) {
        false
    } else {
        systemNameContent == other.systemNameContent && screenFrom == other.screenFrom && contentId == other.contentId
    }

    override fun hashCode(): Int {
        var result = systemNameContent.hashCode()
        result = result * 31 + (screenFrom?.hashCode() ?: 0)
        return result * 31 + (contentId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TrendCollectionFragmentArgs(systemNameContent=" + systemNameContent + ", screenFrom=" + screenFrom + ", contentId=" + contentId + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrendCollectionFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(TrendCollectionFragmentArgs::class.java.classLoader)
            // A missing key and a key mapped to null both throw IllegalArgumentException, each
            // with its own message.
            val systemNameContent = if (!bundle.containsKey("systemNameContent")) {
                throw IllegalArgumentException("Required argument \"systemNameContent\" is missing and does not have an android:defaultValue")
            } else {
                bundle.getString("systemNameContent")
                    ?: throw IllegalArgumentException("Argument \"systemNameContent\" is marked as non-null but was passed a null value.")
            }
            // An optional key that is absent and one that holds null both give null; no default
            // value is applied.
            return TrendCollectionFragmentArgs(
                systemNameContent,
                if (bundle.containsKey("screenFrom")) bundle.getString("screenFrom") else null,
                if (bundle.containsKey("contentId")) bundle.getString("contentId") else null,
            )
        }
    }
}

/*
 * Holds one optional source string for a dialog's arguments. The static fromBundle builds it from
 * a Bundle, and equality, hashing and toString all depend on that single value.
 */
package unnamed

import android.os.Bundle

class ChatSettingsDialogArgs(
    val source: String?,
) : y95 {

    @Suppress("UNCHECKED_CAST", "DEPRECATION", "CAST_NEVER_SUCCEEDS", "UNUSED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatSettingsDialogArgs {
            bundle.classLoader = ChatSettingsDialogArgs::class.java.classLoader
            val source: String?
            if (bundle.containsKey("source")) {
                source = bundle.getString("source")
            } else {
                source = null
            }
            return ChatSettingsDialogArgs(source)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatSettingsDialogArgs) return false
        if (source != other.source) return false
        return true
    }

    /**
     * A null source hashes to 0.
     */
    override fun hashCode(): Int = source ?.hashCode() ?: 0

    override fun toString(): String = "ChatSettingsDialogArgs(source=$source)"
}

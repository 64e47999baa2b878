package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** The memory settings screen's argument: whether it was opened from the history tab's memory card. */
data class UserMemoryFragmentArgs(val openedFromHistory: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserMemoryFragmentArgs =
            UserMemoryFragmentArgs(bundle.getBoolean("openedFromHistory", false))
    }
}

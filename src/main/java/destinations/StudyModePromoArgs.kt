package destinations

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The study-mode promo's arguments (ActionToPromoStudyMode's bundle): the entry's lock, and [path], the
 * destination the promo returns to when it is left.
 */
class StudyModePromoArgs(val isLockedForFreeUser: Boolean, val path: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudyModePromoArgs {
            require(bundle.containsKey("isLockedForFreeUser")) { "Required argument \"isLockedForFreeUser\" is missing and does not have an android:defaultValue" }
            require(bundle.containsKey("destination")) { "Required argument \"destination\" is missing and does not have an android:defaultValue" }
            return StudyModePromoArgs(bundle.getBoolean("isLockedForFreeUser"), bundle.getInt("destination"))
        }
    }
}

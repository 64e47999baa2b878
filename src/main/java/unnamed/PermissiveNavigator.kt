package unnamed

import android.os.Bundle

/**
 * Only creates destinations. Calling c or j always throws IllegalStateException, so nothing may
 * route navigation through it.
 */
class PermissiveNavigator : androidx.navigation.j() {
    // Creates the placeholder destination
    override fun a(): androidx.navigation.g {
        // Every destination it creates is named "permissive".
        return androidx.navigation.g("permissive")
    }

    // Navigation is not supported by this navigator
    override fun c(
        destination: androidx.navigation.g,
        args: Bundle?,
        navOptions: NavOptionsBuilder?
    ): androidx.navigation.g {
        throw IllegalStateException("navigate is not supported")
    }

    // Popping the back stack is not supported by this navigator
    override fun j(): Boolean {
        throw IllegalStateException("popBackStack is not supported")
    }
}

package permission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for one runtime permission for [fragment] (made with the fragment, so its result is registered
 * before it starts): [onGranted] when it is or becomes granted, [onRationale] when the system says to
 * explain first, else [onDenied], or [onDeniedForever] when the system will not ask again.
 */
class PermissionLauncher(
    private val fragment: Fragment,
    private val permission: String,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    private val onRationale: () -> Unit,
    private val onDeniedForever: () -> Unit,
) {
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        when {
            granted -> onGranted()
            fragment.shouldShowRequestPermissionRationale(permission) -> onDenied()
            else -> onDeniedForever()
        }
    }

    fun launch() {
        when {
            ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED -> onGranted()
            fragment.shouldShowRequestPermissionRationale(permission) -> onRationale()
            else -> launcher.launch(permission)
        }
    }
}

package permission

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for one runtime permission ([permissionsState], e.g. POST_NOTIFICATIONS) from [fragment]. Created with the
 * fragment, as the result launcher must be. [onAccessGranted] runs when it is already granted (or needs no asking
 * before Android 13); otherwise the system dialog opens ([onRequestDialogShown] tells whether the app had explained
 * it before) and [onGranted] gets the answer.
 */
class NotificationPermissionRequester(
    private val fragment: Fragment,
    private val permissionsState: String,
    private val onAccessGranted: () -> Unit,
    private val onRequestDialogShown: (Boolean) -> Unit,
    private val onGranted: (Boolean) -> Unit,
    private val onOpenSettings: () -> Unit,
) {
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { onGranted(it) }

    fun request() {
        val granted = ContextCompat.checkSelfPermission(fragment.requireContext(), permissionsState) == PackageManager.PERMISSION_GRANTED
        if (granted || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onAccessGranted()
            return
        }
        onRequestDialogShown(fragment.shouldShowRequestPermissionRationale(permissionsState))
        launcher.launch(permissionsState)
    }
}

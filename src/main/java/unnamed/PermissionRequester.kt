package unnamed

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for one runtime permission on behalf of [fragment] (made while the fragment is created, as
 * the activity result API wants). [request] calls [onGranted] at once when the permission is held,
 * else asks the user: granted calls [onGranted], refused [onDenied]; refused for good (the system
 * will not ask again) calls [deniedContent] when it is an action. [rationale] is the caller's
 * explanation, run before asking again when the system advises one.
 */
class PermissionRequester(
    private val fragment: Fragment,
    private val manifestPermission: String,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    private val rationale: Function<*>,
    private val deniedContent: Function<*>,
) {
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        when {
            granted -> onGranted()
            !fragment.shouldShowRequestPermissionRationale(manifestPermission) && deniedContent is Function0<*> -> deniedContent()
            else -> onDenied()
        }
    }

    fun request() {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), manifestPermission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        if (fragment.shouldShowRequestPermissionRationale(manifestPermission) && rationale is Function0<*>) rationale()
        launcher.launch(manifestPermission)
    }
}

package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hands [onResult] each result set under [requestKey] on the parent fragment manager, while this fragment is alive. */
fun Fragment.setResultListener(requestKey: String, onResult: (Bundle) -> Unit) =
    parentFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle -> onResult(bundle) }

package dialogs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

/**
 * A confirmation dialog's result: [onConfirmed] when it says yes, [onCancelled] otherwise, each given the trigger's name. [fragment] and
 * [tag] name the compiled call site.
 */
class ConfirmResultListener(
    private val onConfirmed: (Any?) -> Unit,
    private val onCancelled: (Any?) -> Unit,
    private val fragment: Fragment,
    private val tag: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val trigger = result.getString("trigger")
        if (result.getBoolean(RESULT_CONFIRMED)) onConfirmed(trigger) else onCancelled(trigger)
    }

    companion object {
        const val RESULT_CONFIRMED = "confirmed"
    }
}

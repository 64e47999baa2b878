package viewhelpers

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** Runs [onDone] when the keyboard's Done action is pressed, and consumes that action. */
class EditorActionListener(private val onDone: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        onDone()
        return true
    }
}

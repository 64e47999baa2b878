package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * Posted work on a text field: kind 1 focuses [view] and opens the keyboard for it; kind 0 closes
 * the keyboard.
 */
class FocusEditTextRunnable(private val kind: Int, private val view: View) : Runnable {
    override fun run() {
        val keyboard = ContextCompat.getSystemService(view.context, InputMethodManager::class.java) ?: return
        if (kind == 1) {
            view.requestFocus()
            keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            keyboard.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

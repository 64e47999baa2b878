package unnamed

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar

/** Fades the view in or out over [duration] ms; it is gone at the end of a fade-out. */
fun View.animateVisibility(visible: Boolean, duration: Long) {
    animate().cancel()
    if (visible && !isVisible) { alpha = 0f; isVisible = true }
    animate().alpha(if (visible) 1f else 0f).setDuration(duration).withEndAction { isVisible = visible; alpha = 1f }.start()
}

/** A short message at the bottom of [view]'s screen. */
fun showSnackBar(stringId: Int, view: View) {
    Snackbar.make(view, stringId, Snackbar.LENGTH_SHORT).show()
}

/** The system's share sheet for [text]. */
fun Fragment.shareText(text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, null))
}

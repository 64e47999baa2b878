package screen

import androidx.activity.addCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

/** The screen follows the app's theme (light, dark or the system's): nothing to set beyond the activity's. */
fun Fragment.allowedThemesScreen() = Unit

/** The screen draws edge to edge, under the system bars (its views apply the insets). */
fun Fragment.useEdge() {
    WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
}

/** Back presses go to [block] while the screen's view exists, then on to the activity (its other handlers, else its own Back). */
fun Fragment.observeBackPress(block: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        block()
        isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}

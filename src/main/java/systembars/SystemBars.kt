package systembars

import android.view.Window
import androidx.core.view.WindowCompat

/** Lets the window draw behind the system bars (true) or keeps its content inside them (false). */
fun Window.setEdgeToEdge(enabled: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, !enabled)
}

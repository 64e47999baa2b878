package unnamed

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

/** Calls [block] with the view and each window insets it gets (the insets pass on unchanged). */
fun View.onApplyWindowInsets(block: (View, WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets)
        insets
    }
}

/** Dark status bar icons, for screens with a light top. */
fun Fragment.setStatusBarIconDark() {
    val window = requireActivity().window
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

/** The status bar in the screens' base background colour. */
@Suppress("DEPRECATION")
fun Fragment.setStatusBarColorBase() {
    requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.base)
}

/** Tells the system the paywall screen is fully drawn (each time it starts). */
fun Fragment.requestPaywallReport() {
    activity?.reportFullyDrawn()
}

/** A scale animation of the view between [from] and [to] on both axes; the caller sets it up and starts it. */
fun View.startAnimator(from: Float, to: Float): ObjectAnimator =
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to),
    )

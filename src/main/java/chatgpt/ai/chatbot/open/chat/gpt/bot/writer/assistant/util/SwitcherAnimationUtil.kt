package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.animation.ObjectAnimator
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import viewhelpers.setOnClickWithAnimation

/** View animation and click helpers the chat views share. */
object SwitcherAnimationUtil {

    private const val THROTTLE_MS = 500L
    private const val TOAST_VISIBLE_MS = 2000L

    @JvmStatic
    fun alphaAnimator(view: View, from: Float, to: Float): ObjectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, from, to)

    /** Moves the view from [from] to its resting place. */
    @JvmStatic
    fun translationYAnimator(view: View, from: Float): ObjectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, 0f)

    /** Runs [action] on a tap, ignoring taps that follow the previous one within half a second. */
    @JvmStatic
    fun onThrottleClick(view: View, action: () -> Unit) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= THROTTLE_MS) {
                lastClick = now
                action()
            }
        }
    }

    /** Runs [action] on a tap, with the tap animation. */
    @JvmStatic
    fun setAnimatedClickListener(view: View, animation: OnClickAnimation, action: () -> Unit) =
        view.setOnClickWithAnimation(animation, action)

    @JvmStatic
    fun setOnSafeClickListener(view: View, action: () -> Unit) = onThrottleClick(view, action)

    /** Hides the view again after it has been shown for a while. */
    @JvmStatic
    fun scheduleHide(view: View) {
        view.postDelayed({ view.isVisible = false }, TOAST_VISIBLE_MS)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(InputMethodManager::class.java)
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

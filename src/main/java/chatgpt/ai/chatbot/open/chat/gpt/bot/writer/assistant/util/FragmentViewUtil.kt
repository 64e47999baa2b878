/*
 * Holds a fragment's view helpers: inflating its layout, and hiding or showing the status and
 * navigation bars through the window's insets controller. All four bar methods go through one
 * private method that takes the bar type and the direction; nothing is remembered, so a screen
 * that hides a bar must show it again itself.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/** A fragment's content view, and the system bars hidden while a full-screen fragment is started. */
object FragmentViewUtil {
    /**
     * attachToRoot is false, so the container only supplies layout params and the fragment manager
     * adds the view.
     */
    fun inflate(fragment: Fragment, @LayoutRes layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(layoutId, container, false)

    fun hideStatusBar(fragment: Fragment) = bars(fragment, WindowInsetsCompat.Type.statusBars(), false)

    fun hideNavigationBar(fragment: Fragment) = bars(fragment, WindowInsetsCompat.Type.navigationBars(), false)

    fun showStatusBar(fragment: Fragment) = bars(fragment, WindowInsetsCompat.Type.statusBars(), true)

    fun showNavigationBar(fragment: Fragment) = bars(fragment, WindowInsetsCompat.Type.navigationBars(), true)

    private fun bars(fragment: Fragment, types: Int, show: Boolean) {
        // A fragment without an activity has no window, so the call does nothing.
        val window = fragment.activity?.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (show) controller.show(types) else controller.hide(types)
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** What an activity shows: letting it settle, a text dump of the visible views, and a PNG. */
object Screen {
    /**
     * Runs the main looper (advancing its clock) and lets background work run in real time until the
     * dump has stayed the same for [quiet], at most [limit].
     */
    fun settle(activity: Activity, quiet: Duration = Duration.ofSeconds(3), limit: Duration = Duration.ofSeconds(40)) {
        val step = Duration.ofMillis(250)
        var last = ""
        var stableFor = Duration.ZERO
        var spent = Duration.ZERO
        while (stableFor < quiet && spent < limit) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(step.toMillis())
            drawFrame(activity)
            val now = dump(activity)
            stableFor = if (now == last) stableFor + step else Duration.ZERO
            last = now
            spent += step
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Draws the window once, as the display would on each frame: Robolectric does not draw windows,
     * and views that animate while drawing (MotionLayout) only move on when they are drawn.
     */
    fun drawFrame(activity: Activity) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    /** One line per visible view with an id or a text, top to bottom (then left to right). */
    fun dump(activity: Activity): String {
        val rows = mutableListOf<Triple<Int, Int, String>>()
        fun name(view: View): String =
            if (view.id == View.NO_ID) "" else runCatching { "@id/" + view.resources.getResourceEntryName(view.id) }.getOrDefault("")

        fun walk(view: View) {
            // A fully transparent view (a fade's start or end) shows nothing, nor do its children.
            if (!view.isShown || view.width == 0 || view.height == 0 || view.alpha == 0f) return
            val at = IntArray(2).also(view::getLocationOnScreen)
            val text = when (view) {
                is EditText -> view.text?.toString()?.ifEmpty { view.hint?.let { "hint: $it" } }
                is TextView -> view.text?.toString()
                is ImageView -> view.contentDescription?.let { "image: $it" }
                else -> null
            }?.replace('\n', ' ')?.trim().orEmpty()
            val id = name(view) + if (view.isClickable && !view.isEnabled) " (disabled)" else ""
            if (id.isNotEmpty() || text.isNotEmpty()) {
                rows += Triple(at[1], at[0], listOf(id, if (text.isEmpty()) "" else "\"$text\"").filter { it.isNotEmpty() }.joinToString(" "))
            }
            if (view is ViewRootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode, rows)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return rows.sortedWith(compareBy({ it.first }, { it.second }))
            .joinToString("\n", prefix = "Screen of ${activity.javaClass.simpleName}:\n") { "  y=%4d  %s".format(it.first, it.third) }
    }

    private fun semantics(node: SemanticsNode, rows: MutableList<Triple<Int, Int, String>>) {
        val text = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }
        if (text.isNotEmpty()) {
            val box = node.boundsInWindow
            rows += Triple(box.top.toInt(), box.left.toInt(), "\"$text\"")
        }
        node.children.forEach { semantics(it, rows) }
    }

    /** Draws the activity's window (Robolectric's native graphics) into [file]. */
    fun writePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

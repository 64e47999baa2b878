package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.compose

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shows composables in an activity under Robolectric and reads or taps them through semantics. */
object ComposeScreens {
    fun show(content: @Composable () -> Unit): View {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        idle()
        return activity.window.decorView
    }

    /** Runs what is due, then one frame, so the composition catches up. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

    fun texts(root: View): List<String> = nodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    /** Lets the screen's clocks run for the given time: frames and animations, and coroutine delays (which run on real time). */
    fun advance(millis: Long) = repeat((millis / 20).toInt()) { Thread.sleep(20); idle() }

    /** [advance]s until [done] holds (what the database or the backend brings, off the main thread), at most [waitFor]'s time. */
    fun advanceUntil(done: () -> Boolean) = waitFor { advance(20); done() }

    /** Taps the innermost clickable node that holds (or merges) the given text; a disabled one ignores the tap. */
    fun click(root: View, text: String) {
        val node = clickable(root, text)
        if (node.config.getOrNull(SemanticsProperties.Disabled) == null) node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Long-taps the innermost clickable node that holds (or merges) the given text. */
    fun longClick(root: View, text: String) {
        clickable(root, text).config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    /** Whether the innermost clickable node holding the given text takes taps now. */
    fun enabled(root: View, text: String) = clickable(root, text).config.getOrNull(SemanticsProperties.Disabled) == null

    private fun clickable(root: View, text: String): SemanticsNode =
        nodes(root).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.children.flatMap { c ->
                    c.config.getOrNull(SemanticsProperties.Text).orEmpty()
                }).any { it.text == text }
        }

    /** The colours the texts [text] are drawn in (their laid-out text's style). */
    fun textColors(root: View, text: String): List<Color> = nodes(root)
        .filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        .map { node -> mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single().layoutInput.style.color }

    /** Types into the first text field (or the [field]th), as the keyboard would. */
    fun type(root: View, text: String, field: Int = 0) {
        val node = nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
        node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
        idle()
    }

    private fun nodes(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        fun find(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(root)
        return out
    }
}

/** The test application: the app's own App starts services these screen tests do not use. */
class ScreenTestApp : Application()

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import android.view.View
import kotlin.jvm.internal.Lambda
import viewutil.ViewLookup

/**
 * The arity 1 passed to Lambda matches the single argument of Function1.
 */
class StylesBottomSheetDialogFragmentViewBindingLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {

        // Looks up the child view with the given id, or gives null when the guard value is negative.
        @JvmStatic
        fun findChildViewOrNull(view: Any?, id: Int): View? {
            // The cast runs only when the guard passes, and a non-View argument then throws
            // ClassCastException.
            return if (FlowGuard.state() >= 0) ViewLookup.findChildView(view as View?, id) else null
        }
    }
}

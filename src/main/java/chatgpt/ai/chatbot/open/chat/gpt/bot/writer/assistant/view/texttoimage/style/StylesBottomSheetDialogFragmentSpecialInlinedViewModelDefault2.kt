/*
 * Wraps a nullable Koin scope lookup in a zero-argument function type, resolving a component's
 * scope only when DebugFlags reports a positive count.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.debug.DebugFlags
import scopes.ScopeResolver

class StylesBottomSheetDialogFragmentSpecialInlinedViewModelDefault2 :
    Lambda<Scope?>(0), Function0<Scope?> {

    companion object {
        // Resolves the component's scope only while the debug count is positive, else null.
        @JvmStatic
        fun resolveScope(component: Any): Scope? {
            // A component that is not a ComponentCallbacks makes the cast throw, but only when the
            // count is positive.
            return if (DebugFlags.debugCheckCount() > 0) ScopeResolver.resolve(component as ComponentCallbacks) else null
        }
    }
}

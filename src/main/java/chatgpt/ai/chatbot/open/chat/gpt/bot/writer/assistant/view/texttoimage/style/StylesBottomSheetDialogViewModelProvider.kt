package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.prompts.PromptsHelper
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import parameters.ViewModelParameters
import qualifier.ViewModelQualifier
import reflection.ModelClass
import resolver.ViewModelResolver

/**
 * Declared as a zero-argument function type, so it can be passed wherever a no-argument provider
 * is expected.
 */
class StylesBottomSheetDialogViewModelProvider :
    Lambda<Any?>(0), Function0<Any?> {
        /**
         * Holds the static entry point so callers can use it without an instance.
         */
        companion object {
            // Resolves the view model only when the prompts helper reports a positive value.
            @JvmStatic
            fun createViewModel(c: Any?, vmStore: Any?, qualifier: Any?, parameters: Any?, scope: Any?, configuration: Any?): ViewModel? {
                return if (PromptsHelper.isConfigured() > 0) {
                    // Each argument is cast unchecked, so an argument of the wrong type throws
                    // ClassCastException before resolution starts.
                    return ViewModelResolver.resolve(c as ModelClass, vmStore as ViewModelStore, qualifier as ViewModelQualifier, parameters as ViewModelParameters, scope as Scope, configuration as Function0<*>)
                } else {
                    // A result of 0 or below, for example -1, ends here, and callers must handle
                    // the null.
                    return null
                }
            }
        }
    }

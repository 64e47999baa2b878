package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import kotlin.jvm.internal.Lambda

class StylesBottomSheetDialogFragmentViewModelDefault2 : Lambda<Any?>(0) {
    companion object {

        // Invokes the given function only while the gate value is positive.
        @JvmStatic
        fun resolve(o: Any?): Any? {
            // Non-function or null arguments throw here; levels at or below zero return null
            // untouched.
            return if (InvokeGate.level() > 0) (o as Function0<*>).invoke() else null
        }

    }
}

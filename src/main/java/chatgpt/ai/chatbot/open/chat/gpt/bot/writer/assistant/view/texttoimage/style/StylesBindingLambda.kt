package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.datastore.DataStoreGate
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class StylesBindingLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        // Null check of a parameter, guarded by a value from the datastore.
        @JvmStatic
        fun checkParameter(value: Any?, parameterName: Any?) {
            // A negative gate value skips the check entirely, so null values pass through.
            if (DataStoreGate.gateValue() >= 0) {
                // Throws when value is null; a non-String parameterName fails the cast first.
                Intrinsics.checkNotNullParameter(value, parameterName as String?)
            }
        }
    }
}

/*
 * Wraps a producer as a zero-argument function, so a caller invoking this object gets the
 * producer's result; the fragment is only held alongside it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Keeps the fragment and the producer lambda handed over by the viewModel delegate.
class StylesViewModelStoreLambda(
    @JvmField val fragment: Fragment,
    producer: `StylesBottomSheetDialogFragment$special$$inlined$viewModel$default$1`
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Stored as Function0<*> so invoke can call it without knowing the producer's concrete type.
     */
    @JvmField
    val producer: Function0<*> = producer

    /**
     * Calls the producer again on every invocation and passes its result through unchanged.
     */
    override fun invoke(): Any? = producer.invoke()

    /**
     * Private and held once per class, so all instances share the array below.
     */
    companion object {

        // Encoded character data.
        private val encodedText = shortArrayOf(
            1149, 1121, 1120, 1146, 1063, 1133, 1132, 1135, 1128, 1148, 1125, 1149, 1119,
            1120, 1132, 1150, 1092, 1126, 1133, 1132, 1125, 1098, 1147, 1132, 1128, 1149, 1120, 1126, 1127, 1100, 1137,
            1149, 1147, 1128, 1146
        )
    }
}

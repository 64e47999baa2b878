package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.style

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * The arity passed to Lambda is 0, matching the no-argument invoke required by Function0.
 */
class StylesBottomSheetDialogFragmentViewModelLambda : Lambda<CreationExtras?>(0), Function0<CreationExtras?> {
    companion object {
        // Gives the fragment's default creation extras only while the gate reports a negative value
        @JvmStatic
        fun extrasOf(o: Any?): CreationExtras? = if (ExtrasGate.sign()
                < 0) (o as Fragment).defaultViewModelCreationExtras else null
    }

    /**
     * Passes no fragment, so a zero or positive gate value yields null.
     */
    override fun invoke() = extrasOf(null)
}

/*
 * Lets DocMasterChatViewModel.checkIsFeatureLocked resume after it suspends. On each resume,
 * invokeSuspend stores the incoming result, sets the sign bit of label and calls
 * owner.checkIsFeatureLocked again with this object as the continuation. viewModel and
 * featureLocked are kept on this object across that suspension.
 */
package pkg.bi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
        className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel",
        sourceFile = "DocMasterChatViewModel.kt",
        lineNumbers = [234, 235],
        methodName = "checkIsFeatureLocked"
)
internal class CheckIsFeatureLockedContinuation(
        @JvmField val owner: DocMasterChatViewModel,
        completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var viewModel: DocMasterChatViewModel? = null
    @JvmField var featureLocked: Boolean = false

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Take label 1 as an example: 1 or Int.MIN_VALUE is -2147483647, and the low bits still
        // hold the step number.
        this.result = result
        // The sign bit marks the call as a resumption of this continuation.
        this.label = label or Int.MIN_VALUE
        // The owner's return value is passed straight back, so a COROUTINE_SUSPENDED marker
        // reaches the caller unchanged.
        return owner.checkIsFeatureLocked(false, this)
    }
}

/*
 * Lets DocMasterChatViewModel.handleRequestError resume after it suspends. Each resume stores the
 * incoming result into result, sets the sign bit of label and calls owner.handleRequestError with
 * null arguments and this object. viewModel, error and message are kept here across the
 * suspension.
 */
package pkg.bi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
        className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel",
        sourceFile = "DocMasterChatViewModel.kt",
        lineNumbers = [199, 209, 212],
        methodName = "handleRequestError"
)
internal class HandleRequestErrorContinuation(
        @JvmField val owner: DocMasterChatViewModel,
        completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var viewModel: DocMasterChatViewModel? = null
    @JvmField var error: Throwable? = null
    @JvmField var message: String? = null

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of this continuation.
        this.label = label or Int.MIN_VALUE
        // The owner's return value, including a COROUTINE_SUSPENDED marker, is returned unchanged.
        return owner.handleRequestError(null, null, this)
    }
}

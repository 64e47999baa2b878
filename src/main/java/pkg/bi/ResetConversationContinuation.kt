/*
 * Lets DocMasterChatViewModel.resetConversation resume after it suspends. Each resume stores the
 * incoming result, sets the sign bit of label and calls owner.resetConversation with this object.
 * viewModel is kept here across the suspension.
 */
package pkg.bi

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
        className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel",
        sourceFile = "DocMasterChatViewModel.kt",
        lineNumbers = [172, 173],
        methodName = "resetConversation"
)
internal class ResetConversationContinuation(
        @JvmField val owner: DocMasterChatViewModel,
        completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var viewModel: DocMasterChatViewModel? = null

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of this continuation.
        this.label = label or Int.MIN_VALUE
        // Whatever resetConversation returns, including COROUTINE_SUSPENDED, goes straight back to
        // the caller.
        return owner.resetConversation(this)
    }
}

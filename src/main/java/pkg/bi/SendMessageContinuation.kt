/*
 * Lets DocMasterChatViewModel.sendMessage resume after it suspends. Each resume stores the
 * incoming result, sets the sign bit of label and calls sendMessage again with null and false
 * arguments and this object. Only result and label are kept here.
 */
package pkg.bi

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel",
    sourceFile = "DocMasterChatViewModel.kt",
    lineNumbers = [162],
    methodName = "sendMessage-hUnOzRk"
)
internal class SendMessageContinuation(
    @JvmField val owner: DocMasterChatViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null
    
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of this continuation.
        this.label = this.label or Int.MIN_VALUE
        
        // The arguments are null and false, so any state the resumed call needs must come from
        // this object.
        val it = owner.sendMessage(null, false, null, null, null, this)
        // The suspension marker passes through unwrapped so the caller still sees the suspension.
        // Any other value is wrapped in Result before it is returned.
        return if (it == CoroutineSingletons.COROUTINE_SUSPENDED) {
            it
        } else {
            Result(it)
        }
    }
}

/*
 * A callable function reference that passes its single argument as the continuation to execute on
 * the receiver, which must be a ChatInteractor. The constructor arguments go unchanged to
 * FunctionReferenceImpl.
 */
package pkg.cl

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendMessageFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (receiver as ChatInteractor).execute(p1 as Continuation<Any?>)
    }
}

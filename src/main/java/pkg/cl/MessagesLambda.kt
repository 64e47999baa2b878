/*
 * Combines a list of message entities with the current LoadingState into the list of ChatMessage
 * rows, then adds extra rows after the mapped entries. h builds a new instance that holds both
 * inputs and runs invokeSuspend at once. That call finishes without suspending and returns the
 * list.
 */
package pkg.cl

import C2.ChatMessage
import C2.ErrorMessage
import C2.LoadingState
import C2.MessageRole
import C2.ProgressMessage
import E.CounterUtil
import Fa.m_2
import N.TextToImageMapper
import Ra.a_2
import kotlin.Unit
import kotlin.collections.g_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import w3.MessageEntity
import w5.InlineItem

internal class MessagesLambda(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), a_2 {
    var messages: List<MessageEntity>? = null
    var loadingState: LoadingState? = null

    override fun h(list: Any?, state: Any?, continuation: Any?): Any? {
        val cont = MessagesLambda(3, continuation as Continuation<Any?>?)
        cont.messages = list as List<MessageEntity>?
        cont.loadingState = state as LoadingState?
        return cont.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        result.throwOnFailure()
        val msgList = messages!!
        val state = loadingState
        val first = g_2.K(msgList)
        // An ErrorMessage is made only when the element returned by g_2.K(msgList) is non-null,
        // comes from the assistant, and is neither typing nor interrupted.
        val errorBlock = if (first != null && first.isFromAssistant && !first.isTyping && !first.isInterrupted) ErrorMessage(true) else null
        // The InlineItem is built only when no ErrorMessage was made, the list has at least two
        // entries, and the second entry comes from the assistant.
        val progressBlock = if (errorBlock == null && msgList.size > 1 && msgList[1].isFromAssistant) InlineItem() else null
        // Only the item at the last index reflects the current loading state
        val mapped = msgList.mapIndexed(fun(index, item): ChatMessage {
            return if (index == m_2.d(msgList)) {
                TextToImageMapper.map(item, state == MessageRole)
            } else {
                TextToImageMapper.map(item, false)
            }
        })
        val result0 = mapped.toMutableList<ChatMessage?>()
        if (result0.size > 1 && progressBlock != null) {
            // Inserting at index 2 needs at least two rows, which the size > 1 check ensures. For
            // example, with three mapped rows the item goes between the second and third.
            result0.add(2, progressBlock)
        }
        if (errorBlock != null) {
            result0.add(errorBlock)
        }
        // The ProgressMessage, sized by CounterUtil.toPx(1), is added last on every path, after
        // any ErrorMessage.
        result0.add(ProgressMessage(CounterUtil.toPx(1).toInt()))
        return result0
    }
}

/*
 * Switching step of getLastActiveChatIncognitoFlow that turns each incoming active-chat id into an
 * inner flow and forwards all of its values. invoke creates a new instance holding the collector
 * and the id, then runs invokeSuspend. invokeSuspend chooses the inner flow, clears both fields,
 * sets label 1 and starts emitAll on the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.HistoryFlowSource
import unnamed.ValueFlow

/**
 * Suspend lambda for the flatMapLatest step of GeniusChatRepository.getLastActiveChatIncognitoFlow().
 */
class `GeniusChatRepository$getLastActiveChatIncognitoFlow$$inlined$flatMapLatest$1`(
    completion: Continuation<Any?>?,
    val owner: GeniusChatRepository
) : SuspendLambda(3, completion), Function3<FlowCollector<Any?>, Long?, Continuation<Unit>, Any?> {

	/**
	 * The id is typed Any? and cast back to Long? when read, and null stands for no active chat.
	 */
	var chatId: Any? = null

	var label: Int = 0

	var collector: FlowCollector<Any?>? = null

	override fun invoke(p1: FlowCollector<Any?>, p2: Long?, p3: Continuation<Unit>): Any? {
        val lambda = `GeniusChatRepository$getLastActiveChatIncognitoFlow$$inlined$flatMapLatest$1`(
            p3 as Continuation<Any?>,
            owner
        )
        lambda.collector = p1
        lambda.chatId = p2
        return lambda.invokeSuspend(Result.success(Unit))
    }

	override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val collector = this.collector
                val chatId = this.chatId as Long?
                // Without an active chat the flow reports "not incognito".
                val flow: Flow<Any?> = if (chatId == null) {
                    ValueFlow(false, 2)
                } else {
                    // With an id, the chat observed through owner.observeChatById is wrapped in
                    // HistoryFlowSource to supply the emitted values.
                    HistoryFlowSource(owner.observeChatById(chatId), 27)
                }
                this.collector = null
                this.chatId = null
                label = 1
                // emitAll completes into this object, so its end or failure resumes invokeSuspend
                // at label 1. That step rethrows a failure and otherwise returns Unit.
                if ((suspend { collector!!.emitAll(flow) })
                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}

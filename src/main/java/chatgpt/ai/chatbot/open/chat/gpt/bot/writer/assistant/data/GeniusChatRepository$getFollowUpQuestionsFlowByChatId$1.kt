/*
 * Flow body that sends one chat's follow-up questions to a collector. invoke uses create to make a
 * new instance holding the collector, then runs invokeSuspend. If owner.features.hasFeature()
 * returns true, every value from localDataSource.observeFollowUpQuestions(chatId) is forwarded.
 * Otherwise a single empty list is emitted. label records the branch before emitAll starts, so a
 * resumption only has to check the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Suspend lambda for GeniusChatRepository.getFollowUpQuestionsFlowByChatId().
 */
internal class `GeniusChatRepository$getFollowUpQuestionsFlowByChatId$1`(
    val owner: GeniusChatRepository,
    val chatId: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

	var label: Int = 0

	var collector: Any? = null

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = `GeniusChatRepository$getFollowUpQuestionsFlowByChatId$1`(
            owner,
            chatId,
            completion as Continuation<Any?>
        )
        lambda.collector = value
        return lambda
    }

	override fun invoke(p1: FlowCollector<Any?>, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as `GeniusChatRepository$getFollowUpQuestionsFlowByChatId$1`)
            .invokeSuspend(Result.success(Unit))
    }

	override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector = this.collector as FlowCollector<Any?>?
        when (label) {
            0 -> {
                result.getOrThrow()
                if (owner.features.hasFeature()) {
                    val questions = owner.localDataSource.observeFollowUpQuestions(chatId)
                    // The field is cleared before suspending, and the local copy carries the
                    // collector into emitAll.
                    this.collector = null
                    label = 1
                    // emitAll runs as a coroutine that completes into this object, so when it ends
                    // it resumes invokeSuspend with label 1.
                    if ((suspend { collector!!.emitAll(questions) })
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    // Label 2 marks the feature-off path, whose emitAll completes after the single
                    // empty list.
                    this.collector = null
                    label = 2
                    if ((suspend { collector!!.emitAll(flowOf(emptyList<Any?>())) })
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            // Labels 1 and 2 only rethrow a failure from emitAll. On success the body returns
            // Unit.
            1 -> {
                result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}

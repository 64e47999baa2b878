/*
 * Flow body that sends the follow-up questions of the last active chat of one chat type to a
 * collector. invoke makes a fresh instance through create and runs invokeSuspend. When
 * owner.features.hasFeature() is true, it builds a database-backed query over the follow-up
 * question DAO and forwards every emitted value. When it is false, it emits one empty list. label
 * records the branch before emitAll starts, so a resumption only checks the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import unnamed.ChatTypeMapper
import unnamed.DaoQuery
import unnamed.MappedFlow
import unnamed.RoomFlows

/**
 * Suspend lambda for GeniusChatRepository.getLastActiveChatFollowUpQuestionsFlow().
 */
internal class `GeniusChatRepository$getLastActiveChatFollowUpQuestionsFlow$1`(
    val owner: GeniusChatRepository,
    val chatType: ChatType,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

	var label: Int = 0

	var collector: Any? = null

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = `GeniusChatRepository$getLastActiveChatFollowUpQuestionsFlow$1`(
            owner,
            chatType,
            completion as Continuation<Any?>
        )
        lambda.collector = value
        return lambda
    }

	override fun invoke(p1: FlowCollector<Any?>, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as `GeniusChatRepository$getLastActiveChatFollowUpQuestionsFlow$1`)
            .invokeSuspend(Result.success(Unit))
    }

	override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector = this.collector as FlowCollector<Any?>?
        when (label) {
            0 -> {
                result.getOrThrow()
                if (owner.features.hasFeature()) {
                    val localDataSource = owner.localDataSource
                    val dao = localDataSource.followUpQuestionDao.value
                    // The query takes the database form of the chat type, converted by
                    // ChatTypeMapper.
                    val chatTypeDb: ChatTypeDb = ChatTypeMapper.toDb(chatType)
                    // Re-queried whenever one of the listed tables changes.
                    val query = RoomFlows.createFlow(
                        dao.database,
                        false,
                        arrayOf("FollowUpQuestionDb", "ChatDb"),
                        DaoQuery(dao, chatTypeDb, 1)
                    )
                    // flowOn moves the upstream query and the MappedFlow work onto Dispatchers.IO,
                    // while the collector keeps its own context.
                    val questions = MappedFlow(query, 1).flowOn(Dispatchers.IO)
                    // Only the local reference to the collector survives into emitAll, because the
                    // field is nulled first.
                    this.collector = null
                    label = 1
                    // emitAll runs as a coroutine that completes into this object, resuming
                    // invokeSuspend at label 1 when the query flow ends or fails.
                    if ((suspend { collector!!.emitAll(questions) })
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    this.collector = null
                    // On the feature-off path, label is set to 2, a single empty list is emitted
                    // and the body completes.
                    label = 2
                    if ((suspend { collector!!.emitAll(flowOf(emptyList<Any?>())) })
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            // Both resume labels rethrow an emitAll failure. Otherwise Unit is returned.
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

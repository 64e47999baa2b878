/*
 * Deletes every unfinished chat of the repository's current chat type. State 0 builds a Room query
 * over ChatDb for isFinished = 0 and that type, wraps it in a flow through MappingFlow and
 * Dispatchers.IO, and hands it to d_2.n, whose value is used as the list of chats. Each
 * ChatSession is then passed to forceDeleteOnlyChatWithAssistant one at a time, resuming in state
 * 2 after each suspended delete. An empty list skips the loop and returns Unit at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import androidx.room.CoroutinesRoom
import chat.ChatSession
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatTypeDb
import dao.ChatQueryCallable
import flowops.MappingFlow
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import mapper.toChatTypeDb

internal class ResetAllConversationLambda(
  val repositoryRef2: GeniusAssistantRepository,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
  lateinit var iterator: Iterator<*>

  lateinit var repositoryRef: GeniusAssistantRepository

  var resultState: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    ResetAllConversationLambda(repositoryRef2, completion as Continuation<Any?>)

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
    (create(p1, p2) as ResetAllConversationLambda).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    var repository = repositoryRef2
    val chatIterator: Iterator<*>
    when (resultState) {
      0 -> {
        result.throwOnFailure()
        val chatDataSource = repository.chatDataSource
        val chatType: ChatType = repository.chatType
        val chatTypeDb: ChatTypeDb = chatType.toChatTypeDb()
        val chatDao = chatDataSource.chatDao
        val sql = "SELECT * FROM ChatDb WHERE isFinished = 0 AND chatType = ?"
        val statement = y3.o_2.a(1, sql)
        statement.h(1, chatTypeDb.value)
        // Room re-runs the callable when either of these tables changes, and the true argument to
        // createFlow makes the query run inside a transaction.
        val tables = arrayOf("ChatMetaDb", "ChatDb")
        val callable = ChatQueryCallable(chatDao, statement, 6)
        val chatsFlow = kotlinx.coroutines.flow.d_2.j(
          CoroutinesRoom.createFlow(chatDao.database, true, tables, callable)
        )
        val mappedFlow = MappingFlow(chatsFlow, 12)
        val ioFlow = kotlinx.coroutines.flow.d_2.q(mappedFlow, Dispatchers.IO)
        // Set before the call so that, if it suspends, the resume lands in branch 1, where
        // result.value holds the chats.
        resultState = 1
        val chats = kotlinx.coroutines.flow.d_2.n(ioFlow, this)
        if (chats === suspended) {
          return suspended
        }
        chatIterator = (chats as Iterable<*>).iterator()
      }
      1 -> {
        result.throwOnFailure()
        chatIterator = (result.value as Iterable<*>).iterator()
      }
      2 -> {
        chatIterator = iterator
        repository = repositoryRef
        result.throwOnFailure()
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    while (chatIterator.hasNext()) {
      val chat = chatIterator.next() as ChatSession
      val chatDataSource = repository.chatDataSource
      val chatId = chat.id
      // Saved before the suspending delete; branch 2 restores them so the loop continues with the
      // next chat instead of restarting the query.
      repositoryRef = repository
      iterator = chatIterator
      resultState = 2
      if (chatDataSource.forceDeleteOnlyChatWithAssistant(chatId, null, this) === suspended) {
        return suspended
      }
    }
    return Unit
  }
}

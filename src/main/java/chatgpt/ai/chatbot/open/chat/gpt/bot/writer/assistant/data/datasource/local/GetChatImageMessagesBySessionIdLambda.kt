/*
 * Loads the image items of one chat session. The coroutine body asks messageDao for messages with
 * their images, suspending if that call does, then flattens each message's images into one
 * ImageItem list in message order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import entity.ImageItem
import entity.MessageWithImages
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class GetChatImageMessagesBySessionIdLambda(
    val `$sessionId`: Long,
    val `this$0`: ChatLocalDatasource,
    `$completion`: Continuation<Any?>
) : SuspendLambda(2, `$completion`), (CoroutineScope, Continuation<List<ImageItem>>) -> Any? {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val datasource = `this$0`
        return GetChatImageMessagesBySessionIdLambda(
            `$sessionId`,
            datasource,
            completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<List<ImageItem>>): Any? {
        return (create(p1, p2) as GetChatImageMessagesBySessionIdLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        var obj: Any?
        val currentLabel = label
        // Label 0 is the first run; label 1 is the resume after getMessagesWithImages suspended,
        // with its outcome in result; any other label is rejected.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            obj = result.getOrThrow()
        } else {
            result.getOrThrow()
            val messageDao = `this$0`.messageDao
            // Label is set before the call so that, if it suspends, the resume takes the label 1
            // branch instead of issuing the query a second time.
            label = 1
            obj = messageDao.getMessagesWithImages(`$sessionId`, this)
            if (obj === singletons) {
                return singletons
            }
        }
        val messages = obj as Iterable<MessageWithImages>
        // A session with no messages, or whose messages carry no images, gives an empty list; e.g.
        // two messages with 2 and 0 images give 2 items.
        return messages.flatMap { message -> message.images.map { it.imageItem } }
    }
}

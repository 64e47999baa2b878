/*
 * Marks a notice as shown for one chat bot type by writing true under that type's key in the
 * preferences it receives. invoke builds a copy through create that carries the data source, the
 * bot type and the preferences, then runs it at once. The block returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class NoticeLocalDataSourceSetGptNoticeWasShownBlock(
    val dataSource: NoticeLocalDataSource,
    val chatBotType: ChatBotType,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<MutablePreferences, Continuation<Unit>, Any?> {

    var preferences: MutablePreferences? = null

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NoticeLocalDataSourceSetGptNoticeWasShownBlock(
            dataSource,
            chatBotType,
            completion as Continuation<Any?>,
        ).also {
            it.preferences = obj as MutablePreferences?
        }
    }

    override fun invoke(obj: MutablePreferences, completion: Continuation<Unit>): Any? {
        return (create(obj, completion) as NoticeLocalDataSourceSetGptNoticeWasShownBlock).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        o.getOrThrow()
        val preferences = preferences
        val gptKey = dataSource.gptNoticeKey(chatBotType)
        // gptNoticeKey can return null for a bot type. In that case nothing is written, and the
        // block still returns Unit.
        if (gptKey != null) {
            // The !! fails only when a key exists but no preferences were set through create.
            preferences!!.set(gptKey, true)
        }
        return Unit
    }
}

/*
 * Sets the deepseek privacy notice key to true in the preferences it is handed. invoke copies
 * those preferences into a new instance through create and runs it at once, so the block never
 * suspends and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class NoticeLocalDataSourceSetDeepseekPrivacyEditBlock(
    arity: Int,
    continuation: Continuation<Any?>?,
) : SuspendLambda(arity, continuation), Function2<MutablePreferences, Continuation<Unit>, Any?> {

    var preferences: MutablePreferences? = null

    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies are always built with arity 2, and the given object becomes the preferences to
        // edit.
        return NoticeLocalDataSourceSetDeepseekPrivacyEditBlock(2, completion as Continuation<Any?>).also { it.preferences = obj as MutablePreferences? }
    }

    override fun invoke(obj: MutablePreferences, completion: Continuation<Unit>): Any? {
        return (create(obj, completion) as NoticeLocalDataSourceSetDeepseekPrivacyEditBlock).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        o.getOrThrow()
        // The !! throws if create was given null preferences.
        preferences!!.set(NoticeLocalDataSource.deepseekPrivacyNoticeKey, true)
        return Unit
    }
}

/*
 * Writes true under the privacy-notice-accepted key of the MutablePreferences it receives. It is a
 * suspend lambda with no suspension points, so invokeSuspend either rethrows a start failure or
 * returns Unit at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
    className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.DeepseekPrivacyNoticeLocalDataSource\$setPrivacyNoticeAccepted\$2",
    sourceFile = "DeepseekPrivacyNoticeLocalDataSource.kt",
    lineNumbers = [],
    methodName = "invokeSuspend"
)
internal class SetPrivacyNoticeAcceptedSuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), (MutablePreferences, Continuation<Unit>) -> Any? {
    /**
     * Receives the preferences passed to create. It is typed Any? and cast back in invokeSuspend,
     * so a value of another type fails there with a ClassCastException.
     */
    var mutablePreferences: Any? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Arity is fixed at 2 here, whatever arity this instance was built with.
        val lambda =
            SetPrivacyNoticeAcceptedSuspendLambda(2, completion as Continuation<Any?>)
        lambda.mutablePreferences = value
        return lambda
    }

    override fun invoke(p1: MutablePreferences, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SetPrivacyNoticeAcceptedSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in at start, before anything is written.
        result.getOrThrow()
        val preferences = mutablePreferences as MutablePreferences
        val key = DeepseekPrivacyNoticeLocalDataSource.PRIVACY_NOTICE_ACCEPTED_KEY
        preferences[key] = true
        return Unit
    }

}

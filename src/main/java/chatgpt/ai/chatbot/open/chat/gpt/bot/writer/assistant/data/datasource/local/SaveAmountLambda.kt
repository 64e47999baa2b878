/*
 * Serves as the edit block for saveAmount. Given a MutablePreferences, it calls e with counterKey
 * and 0 and then returns Unit without suspending. Each invoke creates a fresh instance bound to
 * the preferences and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.CoroutineContinuation
import unnamed.ResumableCallback

// Resets the stored counter to 0.
@ResumableCallback(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource\$saveAmount\$2",
    f = "ImageLimitLocalDataSource.kt",
    l = [],
    m = "invokeSuspend",
    v = 2
)
/**
 * arity is handed to SuspendLambda; create always passes 2, which matches the two parameters of
 * invoke.
 */
internal final class SaveAmountLambda(
    arity: Int,
    completion: CoroutineContinuation<*>?
) : SuspendLambda(arity, completion), Function2<MutablePreferences, CoroutineContinuation<in Unit>, Any?> {
    /**
     * Bound only by create; invokeSuspend casts it, so an instance not built by create would fail
     * the cast on null.
     */
    var preferences: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        val lambda = SaveAmountLambda(2, completion)
        lambda.preferences = value
        return lambda
    }

    override fun invoke(p1: MutablePreferences, p2: CoroutineContinuation<in Unit>): Any? {
        return (create(p1, p2) as SaveAmountLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val mutablePreferences = preferences as MutablePreferences
        // A failed result is thrown before the write, so that run makes no change to the
        // preferences.
        result.throwOnFailure()
        // The value passed does not depend on what counterKey held before: 7, 0 or no entry all
        // lead to 0.
        mutablePreferences.e(ImageLimitLocalDataSource.counterKey, 0)
        return Unit
    }
}

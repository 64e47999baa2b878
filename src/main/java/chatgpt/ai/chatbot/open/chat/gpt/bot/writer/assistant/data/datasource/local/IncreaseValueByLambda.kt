/*
 * Serves as the edit block for increaseValueBy. It receives a MutablePreferences, reads counterKey
 * from ImageLimitLocalDataSource and passes that key with a new total to f. Each invoke builds a
 * fresh copy bound to the given preferences and runs its body at once, and the body never
 * suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.CoroutineContinuation
import unnamed.ResumableCallback

// Adds delta to the stored counter, treating a missing value as 0.
@ResumableCallback(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource\$increaseValueBy\$2",
    f = "ImageLimitLocalDataSource.kt",
    l = [],
    m = "invokeSuspend",
    v = 2
)
internal final class IncreaseValueByLambda(
    val delta: Int,
    completion: CoroutineContinuation<*>?
) : SuspendLambda(2, completion), Function2<MutablePreferences, CoroutineContinuation<in Unit>, Any?> {
    /**
     * Preferences object bound by create; it stays null on an instance that create has not
     * produced.
     */
    var preferences: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        // The copy carries delta forward, so every run adds the same amount.
        val lambda = IncreaseValueByLambda(delta, completion)
        lambda.preferences = value
        return lambda
    }

    override fun invoke(p1: MutablePreferences, p2: CoroutineContinuation<in Unit>): Any? {
        // The Unit success result only lets throwOnFailure pass, and Unit comes back at once
        // because the body has no suspension point.
        return (create(p1, p2) as IncreaseValueByLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val mutablePreferences = preferences as MutablePreferences
        // A failed result is thrown here, before the key is read or written.
        result.throwOnFailure()
        val key = ImageLimitLocalDataSource.counterKey
        // The cast to Int? turns an absent key into null. With 3 stored and delta 2, f gets 5;
        // with no key and delta 2, f gets 2.
        val num = mutablePreferences.get(key) as Int?
        mutablePreferences.f(key, (num ?: 0) + this.delta)
        return Unit
    }
}

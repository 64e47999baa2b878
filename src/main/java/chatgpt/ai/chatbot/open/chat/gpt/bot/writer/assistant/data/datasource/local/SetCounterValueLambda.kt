/*
 * Serves as the edit block for setCounterValue. Given a MutablePreferences, it calls e with
 * generationCounterKey and the Int captured at construction, then returns Unit without suspending.
 * invoke builds a copy bound to the preferences and runs it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.CoroutineContinuation
import unnamed.ResumableCallback

// Stores the given generation counter value.
@ResumableCallback(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource\$setCounterValue\$2",
    f = "ImageLimitLocalDataSource.kt",
    l = [],
    m = "invokeSuspend",
    v = 2
)
internal final class SetCounterValueLambda(
    val value: Int,
    completion: CoroutineContinuation<*>?
) : SuspendLambda(2, completion), Function2<MutablePreferences, CoroutineContinuation<in Unit>, Any?> {
    /**
     * Bound by create and cast back to MutablePreferences in invokeSuspend.
     */
    var preferences: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        // Here the parameter named value is the preferences object, while this.value is the Int
        // carried into the copy. Mixing the two would put the wrong object into the field.
        val lambda = SetCounterValueLambda(this.value, completion)
        lambda.preferences = value
        return lambda
    }

    override fun invoke(p1: MutablePreferences, p2: CoroutineContinuation<in Unit>): Any? {
        return (create(p1, p2) as SetCounterValueLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val mutablePreferences = preferences as MutablePreferences
        // A failed result is thrown before anything is written.
        result.throwOnFailure()
        // The Int is passed unchanged with no range check, so 0, a negative number or
        // Int.MAX_VALUE all go through as given.
        mutablePreferences.e(ImageLimitLocalDataSource.generationCounterKey, this.value)
        return Unit
    }
}

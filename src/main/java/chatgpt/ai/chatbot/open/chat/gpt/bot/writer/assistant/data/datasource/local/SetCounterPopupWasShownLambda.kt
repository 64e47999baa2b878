/*
 * Works on the string set kept under generationCounterIndexShownKey in a MutablePreferences, and
 * the counter value picks one of two branches. Each invoke builds a copy bound to the given
 * preferences and runs the body at once. The body never suspends and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.collections.EmptySet
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import unnamed.CoroutineContinuation
import unnamed.ResumableCallback
import unnamed.SetOperations

// Adds the counter index to the set of shown indices; -1 clears the set.
@ResumableCallback(
    c = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageLimitLocalDataSource\$setCounterPopupWasShown\$2",
    f = "ImageLimitLocalDataSource.kt",
    l = [],
    m = "invokeSuspend",
    v = 2
)
internal final class SetCounterPopupWasShownLambda(
    val counter: Int,
    completion: CoroutineContinuation<*>?
) : SuspendLambda(2, completion), Function2<MutablePreferences, CoroutineContinuation<in Unit>, Any?> {
    /**
     * Bound by create; invokeSuspend casts it to MutablePreferences.
     */
    var preferences: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        // The copy keeps counter, so the branch chosen matches the value given when this lambda
        // was built.
        val lambda = SetCounterPopupWasShownLambda(counter, completion)
        lambda.preferences = value
        return lambda
    }

    override fun invoke(p1: MutablePreferences, p2: CoroutineContinuation<in Unit>): Any? {
        return (create(p1, p2) as SetCounterPopupWasShownLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val mutablePreferences = preferences as MutablePreferences
        // A failed result is thrown before the set is read or written.
        result.throwOnFailure()
        val i = this.counter
        // Only -1 takes the other branch. Other negative values, such as -2, are added as the
        // string "-2".
        if (i != -1) {
            val key = ImageLimitLocalDataSource.generationCounterIndexShownKey
            // An absent key gives null, and EmptySet is used in its place. With {"1","3"} stored
            // and counter 4, f gets the result of plus with "4"; with no key, it gets plus of
            // EmptySet and "4".
            val set = mutablePreferences.get(key) as Set<*>?
            mutablePreferences.f(key, SetOperations.plus(set ?: EmptySet, i.toString()))
        } else {
            // This branch ignores the current contents and passes EmptySet to e under the same
            // key.
            mutablePreferences.e(ImageLimitLocalDataSource.generationCounterIndexShownKey, EmptySet)
        }
        return Unit
    }
}

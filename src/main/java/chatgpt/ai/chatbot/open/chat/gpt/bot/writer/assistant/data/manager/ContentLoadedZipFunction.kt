/*
 * Combines four lists of WorkInfo into one Boolean. invoke casts its first four arguments to lists
 * and its fifth to a continuation, and stores them on a fresh copy. invokeSuspend then returns
 * true only when every item in every list has a loaded state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager

import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.work.WorkInfo as LoadableItem
import kotlin.coroutines.Continuation as ResumableCallback
import unnamed.ZipTransformOne

internal class ContentLoadedZipFunction(arity: Int, completion: ResumableCallback<Any?>?) :
    SuspendLambda(arity, completion), ZipTransformOne {
    var firstList: List<LoadableItem>? = null
    var secondList: List<LoadableItem>? = null
    var thirdList: List<LoadableItem>? = null
    var fourthList: List<LoadableItem>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val firstList = firstList
        val secondList = secondList
        val thirdList = thirdList
        val fourthList = fourthList
        // The checks run list by list and stop at the first item that is not loaded. An empty list
        // passes, so four empty lists give true. Example: a second list holding one loaded and one
        // unloaded item returns false before the third list is read.
        if (!firstList!!.all { it.state.isLoaded }) return false
        if (!secondList!!.all { it.state.isLoaded }) return false
        if (!thirdList!!.all { it.state.isLoaded }) return false
        return fourthList!!
            .all { it.state.isLoaded }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val first = p1 as List<LoadableItem>
        val second = p2 as List<LoadableItem>
        val third = p3 as List<LoadableItem>
        val fourth = p4 as List<LoadableItem>
        val continuation = p5 as ResumableCallback<Any?>?
        val copy = ContentLoadedZipFunction(5, continuation)
        copy.firstList = first
        copy.secondList = second
        copy.thirdList = third
        copy.fourthList = fourth
        return copy.invokeSuspend(Result.success(Unit))
    }
}

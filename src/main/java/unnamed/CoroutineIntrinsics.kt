/*
 * Builds and starts coroutines from suspend functions with the Kotlin standard library's JVM
 * coroutine helpers. startSuspend calls a function at once on a wrapper around the completion.
 * createCoroutineUnintercepted only builds the coroutine, and intercepted lets a built coroutine
 * pass through its context's interceptor. Both builders pick a lighter wrapper when the
 * completion's context is EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$1`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$2`
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

/**
 * Only ContinuationImpl instances can be intercepted; any other callback is returned unchanged.
 */
fun ResumableCallback<Any?>.intercepted(): ResumableCallback<Any?> =
    (this as? ContinuationImpl)?.intercepted() ?: this

fun startSuspend(
    function: Function2<Any?, Any?, Any?>,
    receiver: Any?,
    completion: ResumableCallback<Any?>
): Any? {
    val ctx = completion.context
    val continuation = if (ctx === EmptyCoroutineContext) {
        `IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$1`(completion)
    } else {
        `IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$2`(completion, ctx)
    }
    // The function is called directly, so under the usual suspend-call convention its return value
    // is either the result or the suspended marker.
    return function.invoke(receiver, continuation)
}

fun <T> createCoroutineUnintercepted(
    receiver: ResumableCallback<T>,
    completion: ResumableCallback<*>,
    function: Function2<*, *, *>
): ResumableCallback<Any?> {
    // A compiled suspend lambda builds its own fresh coroutine through create; any other function
    // object is wrapped together with the receiver and completion.
    return if (function is BaseContinuationImpl) {
        (function as BaseContinuationImpl).create(receiver, completion as ResumableCallback<Any?>)
    } else {
        val context = completion.context
        if (context === EmptyCoroutineContext) {
            `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`(completion, receiver, function as Function2<Any?, Any?, Any?>)
        } else {
            `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`(completion, context, function as Function2<Any?, Any?, Any?>, receiver)
        }
    }
}

/*
 * Suspend lambda that assembles WelcomePreviews. It reads the full preview list, suspends on the
 * preview flow to get a first PreviewItem, then picks two more previews that avoid the ids already
 * chosen. label drives the two-state machine, and savedList keeps the list across the suspension.
 * The output holds three image resources and a "+N" count of the remaining previews.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pkg.texttoimage

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.d_2
import preview.PreviewItem
import preview.WelcomePreviews

internal class GetTextToImageWelcomePreviewsUseCaseInvoke2(
    @JvmField val useCase: GetTextToImageWelcomePreviewsUseCase,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<WelcomePreviews>, Any?> {
    @JvmField var label = 0
    @JvmField var savedList: List<*>? = null

    /**
     * create returns a fresh instance for each call, so each invoke runs its own state machine
     * starting from label 0.
     */
    public override fun create(p0: Any?, p1: Continuation<*>): Continuation<Unit> {
        return GetTextToImageWelcomePreviewsUseCaseInvoke2(useCase, p1 as Continuation<Any?>)
    }

    override fun invoke(p0: CoroutineScope, p1: Continuation<WelcomePreviews>): Any? {
        return (create(p0, p1) as GetTextToImageWelcomePreviewsUseCaseInvoke2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val suspendCase = label
        val firstPreviews: List<*>
        val collectedResult: Any?

        when (suspendCase) {
            0 -> {
                result.throwOnFailure()
                firstPreviews = useCase.previewSource.getPreviews()
                val flow = useCase.previewSource.getPreviewFlow()
                savedList = firstPreviews
                label = 1
                // A suspension marker is returned to suspend; any other value is used right away,
                // just as a resumed value is in state 1.
                collectedResult = d_2.l(flow, this)
                if (collectedResult === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                // Restores the list saved before suspending, because the local variable does not
                // survive the return.
                firstPreviews = savedList!!
                result.throwOnFailure()
                collectedResult = result.value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val firstItem = collectedResult as PreviewItem

        // each further preview excludes the ids already picked
        val firstResource = useCase.pickPreview(listOf(firstItem.id))
        val secondResource = useCase.pickPreview(listOf(firstItem.id, firstResource.id))

        return WelcomePreviews(
            listOf(firstItem.imageRes, firstResource.imageRes, secondResource.imageRes),
            "+${firstPreviews.size - 3}"
        )
    }
}

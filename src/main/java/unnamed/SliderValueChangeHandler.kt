/*
 * Two-float callback bound to an AnchoredDragState and a FloatRef. Mode picks a branch, but both
 * branches make the same writes, so mode has no effect on the result.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Writes both values into the owner's drag state and caches the first one
internal class SliderValueChangeHandler(
    val owner: AnchoredDragState,
    val cachedValue: Ref.FloatRef,
    val mode: Int
) : Function2<Float, Float, Unit> {
    override fun invoke(dragPx: Float, targetValue: Float) {
        when(mode) {
            0 -> {
                owner.dragState.apply {
                    i.i(dragPx)
                    j.i(targetValue)
                    // The FloatRef comes from the caller, so the caller sees the latest drag value
                    // after each call.
                    cachedValue.element = dragPx
                }
            }
            else -> {
                owner.dragState.apply {
                    i.i(dragPx)
                    j.i(targetValue)
                    cachedValue.element = dragPx
                }
            }
        }
    }
}

/*
 * Holds a sheet's colors, callbacks, content lambdas and state objects. When invoked with two
 * arguments, it either runs the layout steps below or only calls R. The layout path builds a
 * modifier that fills its parent and wraps it with a callback. Through TaskAwaiter.set it sets a
 * box measure policy, the local map, the key hash and the modifier, in that order. It then works
 * out whether the sheet is visible, passes the stored fields to two material3 calls and finally
 * calls p(true).
 */
package unnamed

import androidx.compose.material3.SheetValue
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class BottomSheetContent(
    val containerColor: Long,
    val onDismissRequest: Function0<Unit>,
    val sheetDefaults: androidx.compose.material3.j,
    val sheetDragHandle: k35,
    val sheetAnimationSpec: androidx.compose.animation.core.a,
    val windowInsets: CoroutineContextHolder,
    val onSheetStateChange: Function1<Any?, Unit>,
    val sheetConfig: ModifierElement,
    val sheetElevation: Float,
    val isModal: Boolean,
    val sheetValueState: LayoutState,
    val scrimColor: Long,
    val contentColor: Long,
    val sheetContent: Function2<Any?, Any?, Unit>,
    val bottomContent: Function2<Any?, Any?, Unit>,
    val sheetHost: androidx.compose.runtime.internal.a,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val p1 = p1 as bd1
        // The second argument must be a Number, and its low bits drive the branch test. For
        // example, 2 gives O(0, false) and 3 gives O(1, true).
        val p2 = (p2 as Number).toInt()
        if (p1.O(p2 and 1, (p2 and 3) != 2)) {
            val modifier =
                FlowBuilder.wrapModifier(SizeModifiers.fillFraction(BaseModifier, 1f))
            var remembered = p1.L()
            val emptyMarker = ComposerConstants.Empty
            // When L() returns the ComposerConstants.Empty marker, a ClearBlock(2) is created,
            // passed to h0 and used as the callback. Otherwise whatever L() returned is cast and
            // used.
            if (remembered === emptyMarker) {
                val clearBlock = ClearBlock(2)
                p1.h0(clearBlock)
                remembered = clearBlock
            }
            val wrappedModifier = ModifierUtils.wrapWithCallback(
                modifier,
                false,
                remembered as Function1<Any?, Unit>,
            )
            val rememberBoxMeasurePolicy = BoxPolicies.measurePolicy(
                ChatLoadingStateConverter.defaultAlignment,
                false,
            )
            val compositeKeyHash = CompositionKeys.currentKeyHash(p1)
            val localMap = p1.l()
            val materializedModifier =
                androidx.compose.ui.b.c(p1, wrappedModifier)
            val nodeFactory = androidx.compose.ui.node.d.b
            p1.b0()
            if (p1.S) {
                p1.k(nodeFactory)
            } else {
                p1.k0()
            }
            TaskAwaiter.set(
                p1,
                rememberBoxMeasurePolicy,
                androidx.compose.ui.node.d.f,
            )
            TaskAwaiter.set(
                p1,
                localMap,
                androidx.compose.ui.node.d.e,
            )
            val setCompositeKeyHash = androidx.compose.ui.node.d.g
            // The key hash goes through ViewUtils.setContentAndRun only when S is true or L()
            // returns something other than the current hash. When the hash is unchanged, the write
            // is skipped.
            if (p1.S || (p1.L() != compositeKeyHash)) {
                ViewUtils.setContentAndRun(
                    compositeKeyHash,
                    p1,
                    compositeKeyHash,
                    setCompositeKeyHash,
                )
            }
            TaskAwaiter.set(
                p1,
                materializedModifier,
                androidx.compose.ui.node.d.d,
            )
            // The cast requires a SheetValue. The flag is false only for SheetValue.Hidden, so any
            // other value counts as visible.
            val sheetVisible = (sheetDefaults.d.h.value as SheetValue) != SheetValue.Hidden
            androidx.compose.material3.i.c(
                containerColor,
                onDismissRequest,
                sheetVisible,
                p1,
                0,
            )
            // This call receives onDismissRequest again, together with the animation, insets,
            // state, color and content fields, plus the fixed arguments 0f and 70.
            androidx.compose.material3.i.b(
                sheetAnimationSpec,
                windowInsets,
                onDismissRequest,
                onSheetStateChange,
                sheetConfig,
                sheetDefaults,
                sheetElevation,
                isModal,
                sheetValueState,
                scrimColor,
                contentColor,
                0f,
                sheetContent,
                bottomContent,
                sheetHost,
                p1,
                70,
            )
            p1.p(true)
        } else {
            // When the branch test fails, none of the layout steps run.
            p1.R()
        }
        return Unit
    }
}

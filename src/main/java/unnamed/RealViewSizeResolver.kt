/*
 * Resolves an image view's target size. It returns the size at once when the layout params or the
 * current bounds give positive dimensions, and otherwise suspends after registering an
 * OnPreDrawResumer on the view tree observer. measureSize resolves width and then height through
 * resolveDimension, and if either is unresolved the whole result is null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlinx.coroutines.suspendCancellableCoroutine

class RealViewSizeResolver(
    view: ImageView
) : Processor {

    val view: View = view

    /**
     * Cancellation unregisters the listener so it does not stay attached to the observer after the
     * caller has gone.
     */
    override suspend fun process() = measureSize() ?: suspendCancellableCoroutine { cont ->
        val viewTreeObserver = view.viewTreeObserver
        val preDrawListener = OnPreDrawResumer(this, viewTreeObserver, cont)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        cont.invokeOnCancellation {
            viewTreeObserver.unregisterOnPreDrawListenerSafe(preDrawListener)
        }
    }

    /**
     * Measure the view constraints using the layout parameters. If a constraint is not set,
     * fallback to the view's bounds. If neither of those are set it returns null.
     */
    fun measureSize(): ImageTransformationRequest? {
        // A view with no layout params is treated as MATCH_PARENT, which is negative, so the check
        // falls through to the view's measured bounds.
        val widthConstraint = resolveDimension(
            insideDimension = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            viewDimension = view.width,
            paddingDimension = view.paddingLeft + view.paddingRight,
        ) ?: return null
        val heightConstraint = resolveDimension(
            insideDimension = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
            viewDimension = view.height,
            paddingDimension = view.paddingTop + view.paddingBottom,
        ) ?: return null

        return ImageTransformationRequest(widthConstraint, heightConstraint)
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is RealViewSizeResolver &&
            view == other.view
    }

    override fun hashCode(): Int {
        // The hash mixes in a constant true, matching the subtractPadding=true that toString
        // prints.
        return 31 * view.hashCode() + true.hashCode()
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=true)"
    }

    companion object {
        @JvmStatic
        fun resolveDimension(
            insideDimension: Int,
            viewDimension: Int,
            paddingDimension: Int,
        ): DimensionValue? {
            // WRAP_CONTENT gives no fixed size. Otherwise padding is subtracted first from the
            // param size and then from the view's current size. For example, a param of 200 with
            // padding 16 gives 184, while MATCH_PARENT with a current width of 0 gives null.
            if (insideDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return UnspecifiedDimension
            }

            val dimension = insideDimension - paddingDimension
            if (dimension > 0) {
                return FixedDimension(dimension)
            }

            val paramSize = viewDimension - paddingDimension
            if (paramSize > 0) {
                return FixedDimension(paramSize)
            }

            return null
        }
    }
}

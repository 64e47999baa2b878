/*
 * Serves one animator listener class for many unrelated animations: the integer kind picks a
 * branch in each callback, and the target is cast to the type that branch expects. A target of the
 * wrong type for its kind fails with a ClassCastException on the first callback that uses it.
 * Kinds with no branch in a callback fall through to the empty behaviour of
 * AnimatorListenerAdapter. Kind 0 and kind 10 act on both cancel and end, kind 1 on start and end,
 * kind 7 only on repeat, and the rest only on end.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionBarOverlayLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.slider.BaseSlider

/**
 * Shared animator listener; [kind] selects what the callbacks do and [target] is the object they act on.
 */
class AnimatorCallbackAdapter(
    val target: Any,
    val kind: Int
) : AnimatorListenerAdapter() {

    /**
     * Shared by kind 10 on cancel and on end. It detaches this listener, drops the animator from
     * the group's running collection, and reports state 0 only when that collection becomes empty.
     * For example, with two animators running, the first to finish leaves one behind and reports
     * nothing, and the second then triggers onStateChanged(0).
     */
    fun removeFinishedAnimator(animation: Animator) {
        animation.removeListener(this)
        val group = target as AnimatorGroup
        // The collection is cast to a mutable one and changed in place, so the group sees the
        // removal directly.
        val runningAnimators = group.runningAnimators as MutableCollection<Animator>
        runningAnimators.remove(animation)
        if (runningAnimators.isEmpty()) {
            group.stateCallback.onStateChanged(0)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> {
                // Cancel clears the same two fields as end does, so the overlay layout's fling
                // state is reset however the animation stops.
                val layout = target as ActionBarOverlayLayout
                layout.mCurrentActionBarTopAnimator = null
                layout.mAnimatingForFling = false
            }
            10 -> removeFinishedAnimator(animation)
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                val layout = target as ActionBarOverlayLayout
                layout.mCurrentActionBarTopAnimator = null
                layout.mAnimatingForFling = false
            }
            1 -> {
                val drawable = target as VectorAnimationDrawable
                // The callbacks are copied first, so a callback that adds or removes callbacks
                // during dispatch does not disturb this loop.
                val callbacks = ArrayList(drawable.animationCallbacks)
                for (i in 0 until callbacks.size) {
                    callbacks[i].onAnimationEnd(drawable)
                }
            }
            // Kind 2 runs the target as a no-argument function and ignores its result.
            2 -> (target as Function0<*>).invoke()
            3 -> {
                super.onAnimationEnd(animation)
                val slider = target as BaseSlider<*, *, *>
                val contentView = ViewHelpers.getContentView(slider)
                // Each slider label is removed from the overlay of the slider's content view.
                val overlay = if (contentView != null) ViewOverlayWrapper(contentView) else null
                for (label in slider.labels) {
                    overlay!!.viewOverlay.remove(label)
                }
            }
            4 -> {
                val behavior = target as BottomSheetBehavior<*>
                // After the state is set, a layout is requested only while the weak view reference
                // still holds a view.
                behavior.setStateInternal(5)
                val viewRef = behavior.viewRef
                if (viewRef != null && viewRef.get() != null) {
                    (behavior.viewRef.get() as View).requestLayout()
                }
            }
            5 -> {
                val delegate = target as RestartingAnimationDelegate
                // The state is reset before the animator starts again, so every end begins a fresh
                // run from the reset state.
                delegate.resetState()
                delegate.animator.start()
            }
            6 -> (target as HideBottomViewOnScrollBehavior<*>).currentAnimator = null
            8 -> {
                val view = target as View
                // The view is hidden, each direct child's translationY is cleared, and its height
                // goes back to WRAP_CONTENT. The params are assigned back so the view picks up the
                // changed height.
                view.visibility = View.GONE
                if (view is ViewGroup) {
                    for (i in 0 until view.childCount) {
                        view.getChildAt(i).translationY = 0f
                    }
                }
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = layoutParams
            }
            9 -> {
                val controller = target as TranslatingViewController
                controller.targetView.translationY = 0f
                controller.setProgress(0f)
            }
            10 -> removeFinishedAnimator(animation)
            11 -> {
                val behavior = target as SideSheetBehavior<*>
                behavior.setStateInternal(5)
                val viewRef = behavior.viewRef
                if (viewRef != null && viewRef.get() != null) {
                    (behavior.viewRef.get() as View).requestLayout()
                }
            }
            12 -> {
                (target as AnimationEndHandler).handleAnimationEnd()
                // The listener removes itself after the handler runs, so it fires once per
                // attachment.
                animation.removeListener(this)
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            7 -> {
                super.onAnimationRepeat(animation)
                val delegate = target as ColorCyclingAnimatorDelegate
                // Moves the colour offset forward and wraps it around. For example, with 3 colours
                // an offset of 2 becomes (2 + 1) % 3 = 0. The dirty flag marks the colours as
                // needing an update.
                delegate.colorIndexOffset = (delegate.colorIndexOffset + 1) % delegate.spec.indicatorColors.size
                delegate.colorsDirty = true
            }
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            1 -> {
                val drawable = target as VectorAnimationDrawable
                val callbacks = ArrayList(drawable.animationCallbacks)
                for (i in 0 until callbacks.size) {
                    callbacks[i].onAnimationStart(drawable)
                }
            }
            else -> super.onAnimationStart(animation)
        }
    }
}

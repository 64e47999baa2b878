/*
 * A frame layout that inflates the thinking indicator layout as its own child and keeps the
 * binding public. Just before the first draw it stores the animator returned by
 * infiniteZAxisAnimation. On detach it drops that animator's listeners before cancelling it.
 */
package pkg.dg

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import databinding.VoiceIndicatorThinkingBinding

class VoiceIndicatorThinkingView(context: Context, set: AttributeSet?) : FrameLayout(context, set, 0) {

    val viewBinding =
        VoiceIndicatorThinkingBinding
            .inflate(LayoutInflater.from(context), this, true)

    /**
     * Animation started before the first draw, cancelled when the view is detached
     * */
    private var animator: ObjectAnimator? = null

    init {
        doOnPreDraw {
            animator = infiniteZAxisAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animator?.removeAllListeners()
        animator?.cancel()
    }
}

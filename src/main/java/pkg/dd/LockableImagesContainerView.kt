/*
 * Wraps an inflated layout that holds three image views and lets callers hide all three at once;
 * the binding is attached to this frame during construction.
 */
package pkg.dd

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import databinding.LockableImagesContainerBinding

/**
 * A custom view that holds a set of lockable images.
 */
class LockableImagesContainerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = LockableImagesContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Sets each of the three views to GONE, so they take no layout space rather than just becoming
     * invisible.
     */
    fun hideImages() {
        binding.firstOfThreeImages.isGone = true
        binding.secondOfThreeImages.isGone = true
        binding.thirdOfThreeImages.isGone = true
    }

}

/*
 * Shows one, two or three generated images in one of three layouts and adds like, dislike and
 * report buttons. setImages maps the URL list to an ImageLayoutState and then shows only the views
 * for that layout. Slots that repeat the first image can be locked, and their clicks go to the
 * premium callback instead. The like and dislike buttons are animated by animateReviewSelection,
 * or set at once to a stored result by setImageReview. Both methods share currentAnimator, and
 * each cancels the animation still running before it changes the buttons.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import b4.ImageReviewBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model.ImageReview
import E.ImageLayoutState
import Q6.ImageItem
import Q6.SingleImageState
import Q6.ThreeImagesState
import Q6.TwoImagesState
import u9.animateAlpha
import u9.setOnClickAnimation
import u9.translateX

class LockableImagesContainerView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    /**
     * The layout is inflated without being attached and then added through addView, so its root
     * becomes the only child of this FrameLayout.
     */
    private val binding: ImageReviewBinding = ImageReviewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.image_review, this, false)
            .also(::addView)
    )

    /**
     * Setting this shows or hides both review buttons at once, and setImageReview does nothing
     * while it is false.
     */
    var hasImageReview: Boolean = false
        set(value) {
            field = value
            binding.like.isVisible = value
            binding.dislike.isVisible = value
        }
    var onReportImageClickListener: () -> Unit = {}
    var onLikeImageClickListener: (Boolean) -> Unit = {}

    /**
     * Replaced by a new AnimatorSet on each selection and never null, so cancelling it before any
     * animation has run does no harm.
     */
    private var currentAnimator = AnimatorSet()
    init {
        // In each handler the local animation starts before the outside callback, so the buttons
        // react even if the listener is still the default no-op.
        binding.report.setOnClickAnimation {
            onReportImageClickListener()
        }
        binding.dislike.setOnClickAnimation {
            animateReviewSelection(false)
            onLikeImageClickListener(false)
        }
        binding.like.setOnClickAnimation {
            animateReviewSelection(true)
            onLikeImageClickListener(true)
        }
        // The observer is registered only if a lifecycle owner can be found when the view is
        // built, and it stops any running animation when that owner is destroyed.
        binding.root.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                currentAnimator.removeAllListeners()
                currentAnimator.cancel()
            }
        })
    }

    /**
     * Fades the chosen button to its selected icon and fades the other button out. That button is
     * hidden only when the animation ends, so it keeps its place in the layout while fading.
     */
    fun animateReviewSelection(liked: Boolean) {
        if (!binding.root.isAttachedToWindow) return

        // Listeners are removed before cancel because cancel also calls onAnimationEnd. Otherwise
        // an old animation could hide a button that the new selection needs.
        currentAnimator.run {
            removeAllListeners()
            cancel()
        }

        val animators = if (liked) {
            listOf(
                binding.dislike.animateAlpha(1f, 0f),
                binding.likeSelected.animateAlpha(0f, 1f),
                binding.likeUnselected.animateAlpha(1f, 0f),
            )
        } else {
            // Besides the fades, dislike slides left by the gap between the two buttons, so the
            // chosen dislike ends where like stood.
            listOf(
                binding.like.animateAlpha(1f, 0f),
                binding.dislikeUnselected.animateAlpha(1f, 0f),
                binding.dislikeSelected.animateAlpha(0f, 1f),
                binding.dislike
                    .translateX(binding.like.x - binding.dislike.x),
            )
        }

        // All the fades and the slide run together for 500 ms.
        currentAnimator = AnimatorSet().apply {
            playTogether(animators)
            duration = 500
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Only the button that was not chosen becomes GONE. An animation stopped early
                    // by the next call has no listener left, so it hides nothing.
                    if (liked) {
                        binding.dislike.visibility = View.GONE
                    } else binding.like.visibility = View.GONE
                }
            })
        }
        currentAnimator.start()
    }

    fun hideSingleImageAndReviewButtons() {
        binding.singleImage.isVisible = false
        binding.like.isVisible = false
        binding.dislike.isVisible = false
    }

    fun hideThreeImages() {
        binding.apply {
            firstOfThreeImages.isVisible = false
            secondOfThreeImages.isVisible = false
            thirdOfThreeImages.isVisible = false
        }
    }

    /**
     * imageUrls must not be empty, because index 0 is read in every case. isPremium only decides
     * whether repeats of the first image are locked, and the first slot is never locked.
     */
    fun setImages(
        imageUrls: List<String>,
        onImagePremiumClick: () -> Unit,
        onImageClick: (Int) -> Unit,
        isPremium: Boolean
    ) {
        // Later slots repeating the first image are locked when premium gating is on
        val imagesToShow: ImageLayoutState = imageUrls.mapIndexed { index, s ->
            isPremium && index != 0 && imageUrls[0] == s
        }.let { premiumList ->
            when (imageUrls.size) {
                // A list of one URL, or of more than three, gets the single layout with only the
                // first URL.
                1 -> SingleImageState(ImageItem(imageUrls[0], false))
                2 -> TwoImagesState(
                    ImageItem(imageUrls[0], false),
                    ImageItem(imageUrls[1], premiumList[1])
                )
                // Example: [a, b, a] with isPremium true gives the locks [false, false, true], so
                // the third slot is locked and only its click goes to onImagePremiumClick.
                3 -> ThreeImagesState(
                    ImageItem(imageUrls[0], false),
                    ImageItem(imageUrls[1], premiumList[1]),
                    ImageItem(imageUrls[2], premiumList[2])
                )
                else -> SingleImageState(ImageItem(imageUrls[0], false))
            }
        }
        // Each branch hides the views of the other two layouts, so a view never mixes layouts from
        // an earlier call.
        when (imagesToShow) {
            is SingleImageState -> {
                // The review buttons are shown again here, so in the single layout they follow
                // hasImageReview even after a multi-image layout hid them.
                binding.like.isVisible = hasImageReview
                binding.dislike.isVisible = hasImageReview
                binding.firstOfTwoImages.isVisible = false
                binding.secondOfTwoImages.isVisible = false
                hideThreeImages()
                binding.singleImage.isVisible = true
                with(binding.singleImage) {
                    setImage(imagesToShow.image)
                    setOnClick {
                        onImageClick(0)
                    }
                }
            }
            is ThreeImagesState -> {
                // The review buttons exist only in the single layout, so the multi-image layouts
                // hide them together with the single image.
                hideSingleImageAndReviewButtons()
                binding.firstOfTwoImages.isVisible = false
                binding.secondOfTwoImages.isVisible = false
                binding.firstOfThreeImages.isVisible = true
                binding.secondOfThreeImages.isVisible = true
                binding.thirdOfThreeImages.isVisible = true
                binding.firstOfThreeImages.setImage(imagesToShow.first)
                binding.secondOfThreeImages.setImage(imagesToShow.second)
                binding.thirdOfThreeImages.setImage(imagesToShow.third)
                with(binding.firstOfThreeImages) {
                    setOnClick {
                        onImageClick(0)
                    }
                }
                with(binding.secondOfThreeImages) {
                    // A locked slot calls the premium callback with no index. An open slot reports
                    // its own position, 1 here.
                    if (!imagesToShow.second.isPremium) {
                        setOnClick {
                            onImageClick(1)
                        }
                    }
                    else {
                        setOnClick {
                            onImagePremiumClick()
                        }
                    }
                }
                with(binding.thirdOfThreeImages) {
                    if (!imagesToShow.third.isPremium) {
                        setOnClick {
                            onImageClick(2)
                        }
                    }
                    else {
                        setOnClick {
                            onImagePremiumClick()
                        }
                    }
                }
            }
            is TwoImagesState -> {
                // Same steps as the three-image case, with one lockable slot at index 1.
                hideSingleImageAndReviewButtons()
                hideThreeImages()
                binding.firstOfTwoImages.isVisible = true
                binding.secondOfTwoImages.isVisible = true
                binding.firstOfTwoImages.setImage(imagesToShow.first)
                binding.secondOfTwoImages.run {
                    setImage(imagesToShow.second)
                }
                with(binding.firstOfTwoImages) {
                    setOnClick {
                        onImageClick(0)
                    }
                }
                if (!imagesToShow.second.isPremium) {
                    binding.secondOfTwoImages.run {
                        setOnClick {
                            onImageClick(1)
                        }
                    }
                }
                else {
                    binding.secondOfTwoImages.run {
                        setOnClick {
                            onImagePremiumClick()
                        }
                    }
                }
            }
        }

        // The report button is set last, from the chosen state, so it matches whichever layout was
        // just shown.
        binding.report.isVisible = imagesToShow.showsReport()
    }

    /**
     * Stops an animation still running so that its end listener does not change visibility after
     * the view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentAnimator.removeAllListeners()
        currentAnimator.cancel()
    }

    /**
     * Puts the review buttons straight into their final state for a stored result, with no
     * animation, undoing any fade or slide left over from an earlier one.
     */
    fun setImageReview(value: ImageReview) {
        // Nothing happens when review buttons are off, so a stored result cannot make them appear.
        if (!hasImageReview) return
        // Stopped first so that a running selection cannot later hide a button that this method
        // has just made visible.
        currentAnimator.run {
            removeAllListeners()
            cancel()
        }
        with(binding) {
            when (value) {
                ImageReview.LIKED -> {
                    like.isVisible = true
                    dislike.isVisible = false
                    // Once a result is stored, both buttons are disabled so that no second vote
                    // can be cast.
                    dislike.isEnabled = false
                    like.isEnabled = false
                    likeSelected.alpha = 1f
                    likeUnselected.alpha = 0f
                    like.alpha = 1f
                    like.translationX = 0f
                }
                ImageReview.DISLIKED -> {
                    like.isVisible = false
                    dislike.isVisible = true
                    dislike.isEnabled = false
                    like.isEnabled = false
                    dislikeSelected.alpha = 1f
                    dislikeUnselected.alpha = 0f
                    dislike.alpha = 1f
                    dislike.translationX = 0f
                }
                // NONE restores both buttons to unselected, fully opaque, enabled and unshifted,
                // which is the state the two animations start from.
                ImageReview.NONE -> {
                    like.isVisible = true
                    dislike.isVisible = true
                    dislike.isEnabled = true
                    like.isEnabled = true
                    dislikeSelected.alpha = 0f
                    dislikeUnselected.alpha = 1f
                    dislike.alpha = 1f
                    likeSelected.alpha = 0f
                    likeUnselected.alpha = 1f
                    like.alpha = 1f
                    // Resets the offset that the dislike animation adds with its slide toward
                    // like.
                    dislike.translationX = 0f
                    like.translationX = 0f
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

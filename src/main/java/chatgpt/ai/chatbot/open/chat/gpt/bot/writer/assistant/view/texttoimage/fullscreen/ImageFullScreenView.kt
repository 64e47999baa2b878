/*
 * A full-screen overlay that shows an image from a URL in a zoomable PhotoView and animates back
 * onto a thumbnail ImageView when closed. The constructor inflates the layout, binds four required
 * children, starts the overlay hidden and wires the touch, scroll, scale and back-click listeners.
 * loadImage shows the overlay, resets the photo view and starts an asynchronous load. animateClose
 * measures both views with getImageSize and getImageBounds, places the thumbnail over the photo
 * and animates it back to its own spot. imageVisible and transitionImage are the shared state: a
 * close animates only when both are set, and every close clears them.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import coil3.request.CachePolicy
import com.github.chrisbanes.photoview.PhotoView
import kotlin.jvm.internal.Ref
import kotlin.math.min
import unnamed.AnimationEndListener
import unnamed.ComposableSwitchLambda
import unnamed.Dimensions
import unnamed.Dispatcher
import unnamed.ErrorReporter
import unnamed.FullScreenScrollListener
import unnamed.ImageBinding
import unnamed.ImageBounds
import unnamed.ImageLoaderHolder
import unnamed.ImageRequestBuilder
import unnamed.ImageRequestHelpers
import unnamed.ImageSize
import unnamed.ImageTouchListener
import unnamed.SuccessListener
import unnamed.TaskFunction
import unnamed.TransitionCallback
import unnamed.ViewActionClickListener
import unnamed.ViewAnimations
import unnamed.ViewHelpers
import unnamed.ViewLookup

class ImageFullScreenView : ConstraintLayout {
    /**
     * Reused buffer for getLocationOnScreen; it is overwritten on each getImageBounds call.
     */
    private val location = IntArray(2)
    private var imageVisible = false
    /**
     * Scratch array for getImageSize, also reused across calls; getImageBounds allocates its own
     * array instead.
     */
    private val matrixValues = FloatArray(9)
    private val viewHolder: ImageBinding
    /**
     * The thumbnail that the close animation returns to; it must be set and attached before
     * animateClose, or the close happens without animation.
     */
    var transitionImage: ImageView? = null
    companion object {
        /**
         * Runs scale back to 1 and translation back to 0 together over 300 ms, undoing the offset
         * and scale that animateClose applied, so the image settles at its laid-out position and
         * size.
         */
        fun animateScaleIn(image: ImageView, callback: () -> Unit) {
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofPropertyValuesHolder(
                        image,
                        PropertyValuesHolder.ofFloat("scaleX", 1.0f),
                        PropertyValuesHolder.ofFloat("scaleY", 1.0f)
                    ),
                    ViewAnimations.createTranslationXAnimator(image, 0.0f),
                    ViewAnimations.createTranslationYAnimator(image, 0.0f)
                )
                duration = 300
                addListener(AnimationEndListener(1, callback))
                start()
            }
        }

        const val INITIAL_VALUE = 0
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflate the layout
        LayoutInflater.from(context).inflate(R.layout.full_screen_image_view, this)

        // Find views by ID
        val imageDetailsBack = ViewLookup.findChildViewById(R.id.imageDetailsBack, this) as ImageView?
        val imageDetailsBackground = ViewLookup.findChildViewById(R.id.imageDetailsBackground, this) as View?
        val imageDetailsHeader = ViewLookup.findChildViewById(R.id.imageDetailsHeader, this) as FrameLayout?
        val imageDetailsView = ViewLookup.findChildViewById(R.id.imageDetailsView, this) as PhotoView?

        // Check for missing views and throw an exception
        if (imageDetailsBack == null || imageDetailsBackground == null || imageDetailsHeader == null || imageDetailsView == null) {
            // Picks the first missing id in the same order as the null check, so the message names
            // one view even when several are missing.
            val missingViewId =
                when {
                    imageDetailsBack == null -> R.id.imageDetailsBack
                    imageDetailsBackground == null -> R.id.imageDetailsBackground
                    imageDetailsHeader == null -> R.id.imageDetailsHeader
                    else -> R.id.imageDetailsView
                }
            val viewName = resources.getResourceName(missingViewId)
            ErrorReporter.fail("Missing required view with ID: $viewName")
            // The throw stops construction after the report and lets Kotlin treat the four views
            // as non-null below.
            throw NullPointerException()
        }

        // Initialize viewHolder with non-null views only
        this.viewHolder =
            ImageBinding(
                this,
                imageDetailsBack,
                imageDetailsBackground,
                imageDetailsHeader,
                imageDetailsView
            )

        // Enable view interactions
        isClickable = true
        // The overlay starts hidden; loadImage is what makes it visible.
        visibility = View.GONE
        // Drag threshold of 120 dp in pixels, shared by the touch and scroll listeners; offset is
        // a mutable float box the touch listener can update between events.
        val threshold = Dimensions.dpToPx(120)
        val offset = Ref.FloatRef()

        // Set listeners
        imageDetailsView.setOnTouchListener(ImageTouchListener(viewHolder, offset, threshold, this))
        imageDetailsView.setOnScrollChangeListener(
            FullScreenScrollListener(
                this,
                threshold,
                viewHolder
            )
        )
        imageDetailsView.setOnScaleChangeListener(SuccessListener(viewHolder, 25))
        imageDetailsBack.setOnClickListener(ViewActionClickListener(this, 6))
        ViewHelpers.attach(this, ComposableSwitchLambda(this, 21))
    }

    /**
     * Combines the drawable's offset inside the view (matrix indices 2 and 5, the translate
     * entries), the view's own scale, and its screen position with the top corrected by scrollY;
     * for example, a view at screen y 400 scrolled by 100 reports a top of 300.
     */
    fun getImageBounds(imageView: ImageView): ImageBounds {
        imageView.getLocationOnScreen(location)
        val imageMatrixValues = FloatArray(9)
        imageView.imageMatrix.getValues(imageMatrixValues)
        val translationX = imageMatrixValues[2] // Get the translateX value from the matrix
        val translationY = imageMatrixValues[5] // Get the translateY value from the matrix
        return ImageBounds(
            translationX,
            translationY,
            imageView.scaleX,
            imageView.scaleY,
            location[0],
            location[1] - imageView.scrollY
        )
    }

    /**
     * The drawn size is the intrinsic size times the matrix scale, capped at the view size; for
     * example, a 1000x800 drawable at scale 0.5 in a 600x600 view gives 500x400. With no drawable,
     * it falls back to the view size.
     */
    fun getImageSize(imageView: ImageView): ImageSize {
        imageView.imageMatrix.getValues(matrixValues)
        val scaleX = matrixValues[Matrix.MSCALE_X]
        val scaleY = matrixValues[Matrix.MSCALE_Y]
        val actualWidth =
            imageView.drawable?.let { (it.intrinsicWidth.times(scaleX)).toInt() }
                ?: imageView.width
        val actualHeight =
            imageView.drawable?.let { (it.intrinsicHeight.times(scaleY)).toInt() }
                ?: imageView.height
        return ImageSize(
            min(imageView.width, actualWidth),
            min(imageView.height, actualHeight)
        )
    }

    fun animateClose() {
        val image = transitionImage
        if (imageVisible && image != null && image.isAttachedToWindow) {
            val background = viewHolder.backgroundView
            val photoView = viewHolder.photoView
            // The background is cleared at once and the thumbnail is shown, so only the thumbnail
            // moves during the animation.
            background.alpha = 0.0f
            image.visibility = View.VISIBLE
            val srcSize = getImageSize(image)
            val targetSize = getImageSize(photoView)
            // A top-left pivot keeps the thumbnail's left/top corner fixed while it scales, which
            // matches the left/top-based translation below.
            image.pivotX = 0.0f
            image.pivotY = 0.0f
            // Width ratio of the two drawn images times the PhotoView zoom, applied to both axes;
            // for example, a photo 1000 wide, a thumbnail 250 wide and zoom 1 give 4.
            val scale = (targetSize.width.toFloat() / srcSize.width.toFloat()) * photoView.scale
            image.scaleX = scale
            image.scaleY = scale
            // Bounds are measured after the scale is set, so the offset below is computed for the
            // scaled thumbnail.
            val srcBounds = getImageBounds(image)
            val targetBounds = getImageBounds(photoView)
            photoView.visibility = View.INVISIBLE
            // Moves the thumbnail's corner onto the photo view's corner; for example, a photo left
            // of 0 and a thumbnail left of 40 give -40, which animateScaleIn then runs back to 0.
            image.translationX = (targetBounds.left - srcBounds.left).toFloat()
            image.translationY = (targetBounds.top - srcBounds.top).toFloat()
            animateScaleIn(image, TaskFunction(this, 11))
        }
        // Cleared even when no animation ran, so a repeated close does nothing further.
        transitionImage = null
        imageVisible = false
    }

    /**
     * Animates the photo view back to scrollY 0 over 200 ms and does nothing when it is already at
     * 0.
     */
    fun resetScroll() {
        if (viewHolder.photoView.scrollY != 0) {
            ObjectAnimator
                .ofInt(viewHolder.photoView, "scrollY", viewHolder.photoView.scrollY, 0)
                .apply {
                    duration = 200
                    start()
                }
        }
    }

    fun setImageVisible(visible: Boolean) {
        imageVisible = visible
    }

    /**
     * Returns as soon as the request is enqueued; the photo view stays invisible here, and the
     * load listener receives the TransitionCallback built with the thumbnail.
     */
    fun loadImage(
        url: String,
        image: ImageView,
    ) {
        visibility = View.VISIBLE
        imageVisible = true
        val bindings = viewHolder
        // Clears any scale, scroll or translation left over from a previous drag or close, so each
        // new image starts unshifted.
        bindings.photoView.scaleX = 1.0f
        bindings.photoView.scaleY = 1.0f
        bindings.photoView.scrollY = 0
        bindings.photoView.translationX = 0.0f
        bindings.photoView.translationY = 0.0f
        bindings.photoView.visibility = View.INVISIBLE
        val transitionCallback = TransitionCallback(bindings, this, image, 10)
        val imageLoader = ImageLoaderHolder.get(bindings.photoView.context)
        val request = ImageRequestBuilder(bindings.photoView.context)
        request.data = url
        ImageRequestHelpers.target(request, bindings.photoView)
        request.cachePolicy = CachePolicy.DISABLED
        request.listener = Dispatcher(this, transitionCallback, transitionCallback)
        imageLoader.enqueue(request.build())
    }
}

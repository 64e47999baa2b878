package pkg.dd

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import databinding.LockableImageBinding
import images.LockableImage
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * A custom view that shows an image with an optional pro gem icon.
 * Also displays a loading preview when no image URL is available yet.
 */
class LockableImageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = LockableImageBinding.inflate(LayoutInflater.from(context), this, true)
    var onClick: () -> Unit = {}

    private val transformations: List<BitmapTransformation>
    private val regularOptions: RequestOptions
    private val lockedOptions: RequestOptions

    init {
        val cornerRadius = context.obtainStyledAttributes(
            attrs,
            R.styleable.LockableImageView
        ).let {
            // Falls back to 16 when the attribute is absent; the value is in dp and is converted
            // to pixels below.
            val corners = it.getInteger(R.styleable.LockableImageView_cornerRadius, 16)
            // The TypedArray must be recycled once the value is read.
            it.recycle()
            corners
        }

        // Both listeners call whatever onClick holds at click time, so assigning it later still
        // takes effect.
        binding.imageView.setOnClickListener { onClick() }
        binding.proGem.setOnClickListener { onClick() }

        // This uses the system display density, not the density of this view's context.
        val density = Resources.getSystem().displayMetrics.density

        // Crop runs before rounding, so the corners are cut on the cropped bitmap; for example, 16
        // dp at density 2.0 gives 32 px.
        transformations = listOf(
            CenterCrop(),
            RoundedCorners((cornerRadius * density).toInt())
        )
        val lockEffect = BlurTransformation(25)

        regularOptions = RequestOptions().transform(*transformations.toTypedArray())
        // Blur runs last, after the crop and the rounded corners.
        lockedOptions = RequestOptions().transform(*transformations.toTypedArray(), lockEffect)
    }

    fun setImage(image: LockableImage) {
        // Show loading preview if URL is empty or placeholder
        val shouldShowLoading = image.url.isEmpty() ||
            image.url == "--preview_image_url--"

        binding.imageView.isGone = shouldShowLoading
        binding.loadingPreview.isVisible = shouldShowLoading

        // Show/hide pro gem icon depending on whether the image is pro
        if (image.is_pro) {
            binding.proGem.isVisible = true
            binding.proGem.setIcon(R.drawable.ic_gem_gold, false)
        } else {
            // GONE rather than invisible, so the icon takes no layout space.
            binding.proGem.isGone = true
        }

        // Load the image with appropriate transformations; pro images are blurred
        Glide.with(context)
            .load(image.url)
            .apply(if (image.is_pro) lockedOptions else regularOptions)
            .into(binding.imageView)
    }
}

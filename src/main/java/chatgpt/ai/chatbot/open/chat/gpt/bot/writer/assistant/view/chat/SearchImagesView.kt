/*
 * Horizontal strip of search-result images that hides itself when there are none. setImages parses
 * each imageUrl into a Uri and skips all work when the list is unchanged and no animation is asked
 * for. Otherwise it hands the URL strings to the image adapter, which shows a looping Lottie
 * drawable as its loading placeholder.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.SearchImagesBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.DensityConverter
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import unnamed.ImageSearchAdapter as ImageAdapter
import unnamed.SearchImage
import unnamed.SpacingItemDecoration

class SearchImagesView @JvmOverloads  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : FrameLayout(context, attrs, defStyleAttrs) {

    val viewBinding: SearchImagesBinding

    private var currentImages: List<Uri> = emptyList()

    init {
        LayoutInflater.from(context).inflate(R.layout.search_images, this)
        viewBinding = SearchImagesBinding.bind(this)
        viewBinding.recycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Adds a 4 dp gap between items, converted to pixels.
            addItemDecoration(SpacingItemDecoration(DensityConverter.dpToPx(4)))
        }
    }

    fun setImages(images: List<SearchImage>, animate: Boolean, onImageClick: (Int, Uri) -> Unit) {
        // An empty list hides the whole view.
        val imagesUris = images.map { Uri.parse(it.imageUrl) }
        visibility = if (imagesUris.isEmpty()) GONE else VISIBLE
        // Example: two calls with the same two URLs and animate false leave the adapter untouched.
        // A first call with an empty list also returns here, because it equals the initial empty
        // list.
        if (currentImages == imagesUris && !animate) return
        currentImages = imagesUris

        with(viewBinding.recycler) {
            // A new adapter, and with it a fresh placeholder drawable, is built on first use or
            // whenever animate is true. Otherwise the existing adapter just receives the new list.
            if (adapter == null || animate) {
                val context = viewBinding.root.context
                val composition = LottieCompositionFactory.fromRawResSync(
                    context, R.raw.anim_image_loading,
                ).value
                adapter = ImageAdapter(
                    LottieDrawable().apply {
                        repeatCount = LottieDrawable.INFINITE
                        // The composition is loaded synchronously and may be null, in which case
                        // the drawable is left without an animation.
                        composition?.let {
                            setComposition(it)
                            playAnimation()
                        }
                    },
                    { position: Any?, url: Any? -> onImageClick(position as Int, Uri.parse(url as String)) },
                )
            }
            (adapter as? ImageAdapter)?.submitList(imagesUris.map(Uri::toString))
            visibility = VISIBLE
        }
    }
}

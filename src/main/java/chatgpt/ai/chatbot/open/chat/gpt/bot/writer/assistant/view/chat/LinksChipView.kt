/*
 * Shows a chip with up to three circular source icons and a count of sources. bindLinks first
 * hides and clears all three icon views, so a rebind with fewer URLs leaves no stale images. It
 * then passes each of the first three URLs to loadImage, which reveals that icon and queues a Coil
 * request with a looping Lottie placeholder.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.imageview.ShapeableImageView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ViewLinksChipBinding as LinksChipBinding
import coil3.transform.CircleCropTransformation

class LinksChipView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    val viewBinding =
        LinksChipBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_links_chip, this))

    fun bindLinks(images: ArrayList<String>, visible: Boolean, onClickChip: () -> Unit) {
        // The chip is hidden when visible is false or the list is empty, but its icons, label and
        // click listener are still bound.
        isVisible = visible && !images.isEmpty()

        listOf(viewBinding.linkIcon1, viewBinding.linkIcon2, viewBinding.linkIcon3).forEach {
            it.isVisible = false
            it.setImageDrawable(null)
        }
        // With 5 URLs, only the first three are loaded into icons 1 to 3, while the label below
        // still gets "5" from the full list size.
        images.take(3).forEachIndexed { index, imageUrl ->
            when (index) {
                0 -> loadImage(imageUrl, viewBinding.linkIcon1)
                1 -> loadImage(imageUrl, viewBinding.linkIcon2)
                2 -> loadImage(imageUrl, viewBinding.linkIcon3)
            }
        }

        viewBinding.sourcesCount.text = context.getString(R.string.label_sources, images.size.toString())
        // Each bind replaces the previous listener, so only the latest onClickChip runs.
        viewBinding.root.setOnClickListener {
            onClickChip()
        }

    }


    fun loadImage(url: String, imageView: ShapeableImageView) {
        imageView.isVisible = true
        val imageLoader = SingletonImageLoader.get(imageView.context)
        // The request crossfades in, circle-crops the image and asks for non-hardware bitmaps,
        // loading into imageView.
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
            .crossfade(true)
            .transformations(CircleCropTransformation())
            .allowHardware(false)
            .placeholder(
                LottieDrawable().apply {
                    setRepeatCount(LottieDrawable.INFINITE)
                    // The composition is parsed synchronously on the calling thread for every
                    // image; if parsing yields no value, the placeholder is never given a
                    // composition.
                    LottieCompositionFactory.fromRawResSync(
                        this@LinksChipView.context,
                        R.raw.card_links_loading
                    ).value?.run {
                        setComposition(this)
                        playAnimation()
                    }
                }
            )
            .build()
        imageLoader.enqueue(request)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}

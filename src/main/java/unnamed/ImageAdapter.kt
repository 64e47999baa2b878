/*
 * RecyclerView adapter that shows a list of image sources, each in an image view with a pro badge.
 * onCreateViewHolder inflates image_layout and binds its two required child views, or reports the
 * resource name of the first one it cannot find. onBindViewHolder loads each source through the
 * image loader and wires both views to ImageClickListener. When allowFirstDuplicate is false, any
 * later entry equal to the first one gets the badge and an overlay transformation.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ProPlateView

import com.google.android.material.imageview.ShapeableImageView

class ImageAdapter(
    private val items: List<String>,
    private val allowFirstDuplicate: Boolean,
    private val width: Int,
    private val height: Int,
    private val clickListener: TripleArgFunction
) : BaseRecyclerAdapter<ImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = inflateLayout(parent, R.layout.image_layout, parent, false)
        // missingId names the view to report: it starts as image and moves to pro_gem once the
        // image view has been found.
        var missingId = R.id.image
        val imageView = findChildView(R.id.image, view) as ShapeableImageView?
        if (imageView != null) {
            missingId = R.id.pro_gem
            val proGem = findChildView(R.id.pro_gem, view) as ProPlateView?
            if (proGem != null) {
                val layout = view as ConstraintLayout
                val binding = LayoutBinding(layout, imageView, proGem, 2)
                return ImageViewHolder(binding, clickListener, width, height)
            }
        }
        // Reached only when a lookup returned null, with missingId naming that view.
        throwMissingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        position: Int
    ) {
        // Example: items [a, b, a] with allowFirstDuplicate false flag only position 2; position 0
        // is never flagged.
        val image = items[position]
        // Non-first entries equal to the first one get the pro badge and overlay
        val allowDuplicate = !allowFirstDuplicate && position != 0 && items[0] == items[position]
        val binding = holder.binding
        val imageView = binding.imageView as ShapeableImageView
        val proGem = binding.proGem as ProPlateView
        if (allowDuplicate) {
            proGem.showPlate(false, false, IndexedAction(29))
        } else {
            // The badge is hidden explicitly because a recycled holder may still show it from an
            // earlier bind.
            proGem.visibility = View.GONE
        }
        val imageLoader = imageView.context.imageLoader
        val request = ImageRequestBuilder(imageView.context).apply {
            data(image)
            setTarget(imageView)
            // The overlay is applied only to flagged entries, matching the badge shown above.
            if (allowDuplicate) {
                applyTransformations(
                    ImageOverlayTransformation((binding.root as ConstraintLayout).context)
                )
            }
        }.build()
        imageLoader.enqueue(request)

        // The two listeners differ only in their last argument, 0 for the image view and 1 for the
        // badge.
        imageView.setOnClickListener(ImageClickListener(holder, binding, image, allowDuplicate, 0))
        proGem.setOnClickListener(ImageClickListener(holder, binding, image, allowDuplicate, 1))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

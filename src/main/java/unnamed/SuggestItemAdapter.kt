/*
 * Shows suggestion items in one of two layouts chosen per item. Compact items get a text-only
 * card, and the others get a card whose preview image loads while a shimmer plays. getItemViewType
 * maps isCompact to view type 1, onCreateViewHolder inflates the matching layout for that type,
 * and onBindViewHolder picks its branch from the holder's class, so the three must stay in step.
 * Both branches set title, label and pro icon the same way and share alignPairGravity to place
 * label and icon.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.ChatMessagesLocalDatasource
import com.google.android.material.card.MaterialCardView

class SuggestItemAdapter(val imageLoader: coil3.a, val onItemClick: ChatMessagesLocalDatasource) : AsyncListAdapter<SelectionListener, ItemHolder2>(ChatDiffCallback.KIND_14) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Type 1 means compact and must match the check in onCreateViewHolder; anything else is
        // the full card.
        return if ((item as SelectionListener).isCompact) 1 else 0
    }

    override fun onBindViewHolder(holder: ItemHolder2, i: Int) {
        val item = getItem(i) as SelectionListener

        if (holder is CardViewHolder) {
            holder.selectionListener = item
            val hint = item.hintInfo
            val binding = holder.binding
            val adapter = holder.actionHandler

            val cardContainer = binding.cardContainer
            val label = binding.label
            val proIcon = binding.proIcon
            val preview = binding.preview
            val animatedView = binding.animatedView
            val context = cardContainer.context
            val shimmerDrawable = ShimmerDrawable(context)
            // The shimmer is shown on every bind, so a recycled card starts in its loading look
            // before the new image arrives. The animator is started only if it is not already
            // running.
            animatedView.visibility = View.VISIBLE
            animatedView.background = shimmerDrawable
            val animator = shimmerDrawable.animator
            if (!animator.isStarted) animator.start()

            val context2 = cardContainer.context

            // The preview URL is used only when the feature check passes and the hint is both
            // supported and premium. Any other case, for example supported but not premium, falls
            // back to the hint's icon.
            val uri = if (AiDetectorMappers.isEnabled(context2) && hint.isSupported() && hint.isPremium()) {
                hint.previewUrl()
            } else {
                hint.icon
            }

            // The loader comes from the holder's actionHandler rather than from this adapter's own
            // field.
            val imageLoader = adapter.imageLoader
            val request = ImageRequestBuilder(preview.context)
            request.data = uri
            ImageRequestTargets.setTarget(request, preview)
            applyCacheControl(request)
            if (!hint.isSupported()) {
                applyTransformations(request, ImageScaleTransformation(2))
            }

            // The request listener receives this card's binding and shimmer drawable.
            val listener = SpringConfig(2, binding, shimmerDrawable)
            request.listener = listener

            // Built only after target, cache policy, transformation and listener have been set on
            // the builder.
            imageLoader.a(request.build())

            // Both branches assign the tint, so a recycled view never keeps a white tint from an
            // earlier premium, unsupported item.
            if (hint.isPremium() && !hint.isSupported()) {
                preview.imageTintList = ColorStateList.valueOf(ColorResolver.getColor(cardContainer.context, R.color.white))
            } else {
                preview.imageTintList = null
            }

            label.text = hint.label()

            val hasLabel = hint.hasLabel()
            label.visibility = if (hasLabel) View.VISIBLE else View.GONE

            binding.title.text = hint.title

            // The pro icon shows only for selectable hints.
            proIcon.visibility = if (!hint.isSelectable()) View.GONE else View.VISIBLE
            // Called after both visibilities are set; it reads the same hint flags to place label
            // and icon.
            alignPairGravity(hint, label, proIcon)

        } else if (holder is AnimatedClickViewHolder) {
            // The compact card has no preview or shimmer; it binds only text and the pro icon.
            holder.item = item
            val hint = item.hintInfo
            val binding = holder.binding

            val title = binding.titleView as TextView
            val proIcon = binding.iconView as AppCompatImageView
            title.text = hint.title

            val label = binding.labelView as TextView
            label.text = hint.label()

            val hasLabel = hint.hasLabel()
            label.visibility = if (hasLabel) View.VISIBLE else View.GONE

            proIcon.visibility = if (!hint.isSelectable()) View.GONE else View.VISIBLE
            alignPairGravity(hint, label, proIcon)
        }
    }

    /**
     * Returns null instead of throwing when the inflated layout lacks a required child. The
     * reported error names, by its full resource name, the first missing id in the checking order
     * below.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): ItemHolder2? {
        var missingId: String
        val r = group.resources

        // Compact layout: children are checked in the order card_container, label, pro_icon,
        // title.
        if (i == 1) {
            val v = ViewUtils.inflateLayout(group, R.layout.item_suggest_compact, group, false)

            val cardContainer = ViewFinder.findChildById(R.id.card_container, v) as FrameLayout?
            if (cardContainer != null) {
                val label = ViewFinder.findChildById(R.id.label, v) as TextView?
                if (label != null) {
                    val proIcon = ViewFinder.findChildById(R.id.pro_icon, v) as AppCompatImageView?
                    if (proIcon != null) {
                        val title = ViewFinder.findChildById(R.id.title, v) as TextView?
                        if (title != null) {
                            // The root is cast to FrameLayout, so the layout's top element must be
                            // one.
                            val binding = PromoCardHolder(v as FrameLayout, cardContainer, label, proIcon, title, 4)
                            return AnimatedClickViewHolder(this, binding)
                        } else {
                            missingId = r.getResourceName(R.id.title)
                        }
                    } else {
                        missingId = r.getResourceName(R.id.pro_icon)
                    }
                } else {
                    missingId = r.getResourceName(R.id.label)
                }
            } else {
                missingId = r.getResourceName(R.id.card_container)
            }
            ErrorReporter.reportError("Missing required view with ID: $missingId")
            return null

        } else {
            // Full card layout: children are checked in the order animated_view, card_container,
            // label, preview, pro_icon, title, and the card container must be a MaterialCardView.
            val v = ViewUtils.inflateLayout(group, R.layout.item_suggest_collection_item, group, false)

            val animatedView = ViewFinder.findChildById(R.id.animated_view, v)
            if (animatedView != null) {
                val materialCardView = ViewFinder.findChildById(R.id.card_container, v) as MaterialCardView?
                if (materialCardView != null) {
                    val label = ViewFinder.findChildById(R.id.label, v) as TextView?
                    if (label != null) {
                        val preview = ViewFinder.findChildById(R.id.preview, v) as AppCompatImageView?
                        if (preview != null) {
                            val proIcon = ViewFinder.findChildById(R.id.pro_icon, v) as AppCompatImageView?
                            if (proIcon != null) {
                                val title = ViewFinder.findChildById(R.id.title, v) as TextView?
                                if (title != null) {
                                    val binding = CardBinding(v as FrameLayout, animatedView, materialCardView, label, preview, proIcon, title)
                                    return CardViewHolder(this, binding)
                                } else {
                                    missingId = r.getResourceName(R.id.title)
                                }
                            } else {
                                missingId = r.getResourceName(R.id.pro_icon)
                            }
                        } else {
                            missingId = r.getResourceName(R.id.preview)
                        }
                    } else {
                        missingId = r.getResourceName(R.id.label)
                    }
                } else {
                    missingId = r.getResourceName(R.id.card_container)
                }
            } else {
                missingId = r.getResourceName(R.id.animated_view)
            }
            ErrorReporter.reportError("Missing required view with ID: $missingId")
            return null
        }
    }

    companion object {
        /**
         * Places the label and pro icon inside their FrameLayout parent. Both views must have
         * FrameLayout.LayoutParams or the casts fail.
         */
        fun alignPairGravity(hint: HintInfo, startView: View, endView: View) {
            // When both a label and a selectable icon are shown, the label goes to START and the
            // icon to END. In every other case both go to END, so a label with no pro icon sits at
            // the end alone.
            if (hint.hasLabel() && hint.isSelectable()) {
                val lp = startView.layoutParams as FrameLayout.LayoutParams
                lp.gravity = Gravity.START
                startView.layoutParams = lp

                val lp2 = endView.layoutParams as FrameLayout.LayoutParams
                lp2.gravity = Gravity.END
                endView.layoutParams = lp2
            } else {
                val lp = startView.layoutParams as FrameLayout.LayoutParams
                lp.gravity = Gravity.END
                startView.layoutParams = lp

                val lp2 = endView.layoutParams as FrameLayout.LayoutParams
                lp2.gravity = Gravity.END
                endView.layoutParams = lp2
            }
        }
    }

}

/*
 * Builds a promo feature card by inflating a layout into this ConstraintLayout, checking its child
 * views and wrapping them in a binding that the private setters use later. When XML attributes are
 * supplied, the init block reads title, description, icon or emoji, description line limit, card
 * color and icon-holder background, and applies each only when it was set. The icon and the emoji
 * share one slot, and the setter that runs decides which of the two views is visible.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ScaleableTextView
import com.google.android.material.card.MaterialCardView
import databinding.PromoFeatureCardBinding
import res.StyleableAttrs

class PromoFeatureCardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: PromoFeatureCardBinding

    init {
        LayoutInflater.from(context).inflate(2131558565, this)

        // Builds the exception thrown when the inflated layout lacks a required child, naming the
        // resource so a layout mismatch fails during construction.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val cardWidget = findViewById<MaterialCardView>(R.id.promocardViewAd)
            ?: throw missingView(R.id.promocardViewAd)
        val descriptionLabel = findViewById<ScaleableTextView>(R.id.featureCardDescription)
            ?: throw missingView(R.id.featureCardDescription)
        val emojiLabel = findViewById<TextView>(2131362319)
            ?: throw missingView(2131362319)
        val iconImage = findViewById<ImageView>(2131362465)
            ?: throw missingView(2131362465)
        val iconHolder = findViewById<FrameLayout>(R.id.iconHolder)
            ?: throw missingView(R.id.iconHolder)
        val titleLabel = findViewById<ScaleableTextView>(R.id.featureCardTitle)
            ?: throw missingView(R.id.featureCardTitle)
        // The binding must be assigned before the attribute block, because setIcon and setEmoji
        // reach the views only through it.
        binding = PromoFeatureCardBinding(
            this,
            cardWidget,
            descriptionLabel,
            emojiLabel,
            iconImage,
            iconHolder,
            titleLabel
        )

        attrs?.let {
            val attributes =
                context.obtainStyledAttributes(it, StyleableAttrs.PromoFeatureCardView, 0, 0)
            val title = attributes.getString(6)
            val description =
                attributes.getString(2)
            val emoji = attributes.getString(3)
            // -1 marks "no icon given" and is checked below.
            val drawableRes =
                attributes.getResourceId(4, -1)
            val maxLines =
                attributes.getInt(0, 2)
            val cardBackgroundColor = attributes.getColor(
                1,
                Color.WHITE
            )

            title?.let { titleLabel.text = it }
            description?.let { descriptionLabel.text = it }
            // An icon resource wins over an emoji: with both set only the icon shows, and with
            // neither the views keep their inflated visibility.
            if (drawableRes != -1) {
                setIcon(drawableRes)
            } else if (emoji != null) {
                setEmoji(emoji)
            }
            descriptionLabel.maxLines = maxLines

            // White is also the default, so an explicit white attribute leaves the card's inflated
            // background unchanged.
            if (cardBackgroundColor != Color.WHITE) {
                cardWidget.setCardBackgroundColor(cardBackgroundColor)
            }

            attributes.getDrawable(5)?.let{
                iconHolder.background = it
            }

            // The TypedArray must be recycled once reading is done and not touched afterwards.
            attributes.recycle()
        }
    }

    /**
     * Shows the emoji and hides the image so only one fills the icon slot.
     */
    private fun setEmoji(emoji: String) {
        binding.emoji.text = emoji
        binding.emoji.visibility = VISIBLE
        binding.iconImage.visibility = GONE
    }

    private fun setIcon(drawableRes: Int) {
        if (drawableRes != -1) {
            binding.emoji.visibility = GONE
            binding.iconImage.visibility = VISIBLE
            binding.iconImage.setImageResource(drawableRes)
        }
    }
}

/*
 * Builds a horizontal promo row with an icon, title, description and optional divider, inflated
 * into this LinearLayout and reached through a generated binding. Construction first confirms that
 * the required child views exist, then binds them and fixes orientation and vertical padding in
 * code. XML attributes, when present, set the texts, icon tint, description line limit and divider
 * visibility. The public setters let callers change title, description and tint from resource ids
 * afterwards.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.promo.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ScaleableTextView
import androidx.core.content.ContextCompat as ContextCompatColors
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.SubscriptionPromoFeatureCardBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R.styleable as StyleableAttrs
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.DensityConverter as DensityUtils

class SubscriptionPromoFeatureCardView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    val binding: SubscriptionPromoFeatureCardBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.subscription_promo_feature_card, this)

        // Throws with the resource name so a layout missing a required child fails at
        // construction.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val descriptionLabel = findViewById<ScaleableTextView>(R.id.featureCardDescription)
            ?: throw missingView(R.id.featureCardDescription)
        val dividerView = findViewById<View>(R.id.divider)
            ?: throw missingView(R.id.divider)
        val iconView = findViewById<AppCompatImageView>(R.id.icon)
            ?: throw missingView(R.id.icon)
        val titleLabel = findViewById<ScaleableTextView>(R.id.featureCardTitle)
            ?: throw missingView(R.id.featureCardTitle)
        // Reached only after every lookup above has succeeded.
        binding = SubscriptionPromoFeatureCardBinding.bind(this)

        // Orientation and 8 dp top and bottom padding are set in code, so they apply even when
        // attrs is null, and they override any XML values.
        orientation = HORIZONTAL
        setPadding(0, DensityUtils.dpToPx(8), 0, DensityUtils.dpToPx(8))
        attrs?.let {
            val attributes =
                context.obtainStyledAttributes(it, StyleableAttrs.SubscriptionPromoFeatureCardView, 0, 0)
            val title = attributes.getString(4)
            val description =
                attributes.getString(2)
            // The tint falls back to the promo_feature_icon color, so whenever attrs is present
            // the icon gets a tint even without this attribute.
            val iconColor = attributes.getColor(3,
                ContextCompatColors.getColor(context, R.color.promo_feature_icon))
            val maxLines = attributes.getInt(0, 2)
            // The divider is shown by default; only an explicit false hides it.
            val showDivider = attributes.getBoolean(1, true)

            title?.let { binding.featureCardTitle.text = it }
            description?.let { binding.featureCardDescription.text = it }
            binding.icon.imageTintList = ColorStateList.valueOf(iconColor)
            binding.featureCardDescription.maxLines = maxLines
            binding.divider.visibility = if(!showDivider) GONE else View.VISIBLE

            attributes.recycle()
        }
    }

    /**
     * Takes a string resource id, unlike the attribute path, which takes literal text.
     */
    fun setTitle(@StringRes stringId: Int){
        binding.featureCardTitle.setText(stringId)
    }

    fun setDescription(@StringRes stringId: Int){
        binding.featureCardDescription.setText(stringId)
    }


   /**
    * Resolves the color resource through the context before wrapping it in a single-color tint
    * list.
    */
   fun setIconTint(@ColorRes colorId: Int){
       binding.icon.imageTintList = ColorStateList.valueOf(ContextCompatColors.getColor(context,colorId))
   }
}

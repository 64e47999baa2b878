/*
 * Wraps the promo feature card layout and lets callers switch its star between a static icon and
 * an animated icon. setStarAnimated makes exactly one of the two icons visible: true shows the
 * animated one and false shows the static one.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.credits

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import databinding.PromoFeatureCardBinding

class AnimatedCreditStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : FrameLayout(context, attrs, defStyleAttrs) {
    private val binding: PromoFeatureCardBinding

    init {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.promo_feature_card, this, false)
        addView(layout)
        binding = PromoFeatureCardBinding.bind(layout)
    }

    fun setStarAnimated(isAnimated: Boolean) {
        binding.iconStatic.isVisible = !isAnimated
        binding.iconAnimated.isVisible = isAnimated
    }
}

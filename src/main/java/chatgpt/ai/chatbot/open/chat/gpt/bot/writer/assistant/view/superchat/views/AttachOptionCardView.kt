/*
 * Inflates the attach-option card layout into this Material card and checks that its four child
 * views exist. It then wraps those views in a binding, styles the card, and fills the option text
 * and icon from XML attributes. The binding is assigned only after every lookup succeeds, so a
 * missing view stops construction before any styling happens.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views

import databinding.AttachOptionCardBinding

import extensions.DensityConverter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ScaleableTextView

import com.google.android.material.card.MaterialCardView

import sa.g_2

class AttachOptionCardView : MaterialCardView {
    /**
     * Gives callers the tips, option, arrow and text views after construction.
     */
    val binding: AttachOptionCardBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.attach_option_card, this)
        // Each lookup is checked at once, and a null result throws with the missing ID's resource
        // name, so a broken layout fails during inflation rather than at a later use.
        val imgTips = g_2.P<ImageView>(R.id.imgTips, this)
        if (imgTips == null) throw NullPointerException(
            "Missing required view with ID: ".concat(
                resources.getResourceName(
                    R.id.imgTips
                )
            )
        )
        val imgOption = g_2.P<ImageView>(R.id.imgOption, this)
        if (imgOption == null) throw NullPointerException(
            "Missing required view with ID: ".concat(
                resources.getResourceName(
                    R.id.imgOption
                )
            )
        )
        val imgBottomArrow = g_2.P<ImageView>(R.id.imgBottomArrow, this)
        if (imgBottomArrow == null) throw NullPointerException(
            "Missing required view with ID: ".concat(
                resources.getResourceName(
                    R.id.imgBottomArrow
                )
            )
        )
        val txtOption = g_2.P<ScaleableTextView>(R.id.txtOption, this)
        if (txtOption == null) throw NullPointerException(
            "Missing required view with ID: ".concat(
                resources.getResourceName(
                    R.id.txtOption
                )
            )
        )
        this.binding =
            AttachOptionCardBinding(this, imgTips, imgOption, imgBottomArrow, txtOption)

        setCardBackgroundColor(context.getColor(R.color.chat_of_background_color))
        cardElevation = 0f
        // Converts 20 dp to pixels so the corners keep the same physical size at any screen
        // density.
        radius = DensityConverter.dpToPx(20)



        // Styled attribute 1 is the option text, 0 the option icon
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.AttachOptionCardView, 0, 0)
            val text = typedArray.getString(1)
            // -1 marks an absent icon attribute, so the layout's own image stays unless one is
            // given; a null text likewise leaves the existing text untouched.
            val resourceId = typedArray.getResourceId(0, -1)
            text?.let(txtOption::setText)
            if (resourceId != -1) {
                imgOption.setImageResource(resourceId)
            }
            // Recycled only after both values are read, since reads after recycling are not
            // allowed.
            typedArray.recycle()
        }
    }
}

/*
 * Builds a banner view by inflating a numeric layout resource into this FrameLayout and checking,
 * through a chained lookup, that eight child views exist. The binding it produces keeps the root,
 * an image named radioButton and a text named offer. If a child is missing, the constructor
 * throws, so every built instance has a complete binding. After construction, setTrial can be
 * called at any time to switch the icon and label between the trial state and the plain state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import databinding.OfferViewBinding
import viewutil.ViewLookup

class OfferView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val viewBinding: OfferViewBinding

    init {
        // Passing this as parent gives the layout matching params, but attachToRoot false returns
        // the inflated root itself so it can be added and bound explicitly.
        val view = LayoutInflater.from(context).inflate(2131558613, this, false)
        addView(view)
        viewBinding = bind(view)
    }

    /**
     * Kotlin runs initializers in declaration order, so this is set after the init block; it stays
     * true, so setTrial depends only on its argument.
     */
    private var bound = true

    // Checks that every required child exists; the first missing one is reported by name.
    private fun bind(view: View): OfferViewBinding {
        // The id is advanced before each lookup, so when the chain stops it still names the child
        // that came back null.
        var id = 2131362266
        if (ViewLookup.findChildViewById(view, 2131362266) as ImageView? != null) {
            id = 2131362267
            val radioButton = ViewLookup.findChildViewById(view, 2131362267) as ImageView?
            if (radioButton != null) {
                id = 2131362271
                if (ViewLookup.findChildViewById(view, 2131362271) as ImageView? != null) {
                    id = 2131362273
                    if (ViewLookup.findChildViewById(view, 2131362273) as ImageView? != null) {
                        id = 2131362722
                        if (ViewLookup.findChildViewById(view, 2131362722) as TextView? != null) {
                            id = 2131362723
                            val offer = ViewLookup.findChildViewById(view, 2131362723) as TextView?
                            if (offer != null) {
                                id = 2131362728
                                if (ViewLookup.findChildViewById(view, 2131362728) as TextView? != null) {
                                    id = 2131362729
                                    if (ViewLookup.findChildViewById(view, 2131362729) as TextView? != null) {
                                        // Only the two children that setTrial uses are kept; the
                                        // other six only have to exist, and the root must be a
                                        // ConstraintLayout for the cast.
                                        return OfferViewBinding(view as ConstraintLayout, radioButton, offer)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setTrial(isTrialSelected: Boolean) {
        // For example, setTrial(true) shows the checked icon with the free-trial-started text, and
        // setTrial(false) shows the radio icon with the continue text.
        val showAsTrial = isTrialSelected && bound
        val drawableId = when {
            showAsTrial -> R.drawable.ic_offer_checked
            else -> R.drawable.ic_offer_radio_button
        }
        val rightText = when {
            showAsTrial -> context.getString(R.string.text_free_trial_started)
            else -> context.getString(R.string.text_continue)
        }

        viewBinding.radioButton.setImageResource(drawableId)
        viewBinding.offer.text = rightText
    }
}

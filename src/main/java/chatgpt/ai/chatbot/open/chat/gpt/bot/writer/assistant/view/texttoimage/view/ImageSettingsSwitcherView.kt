/*
 * Inflates the switcher layout into this ConstraintLayout, checks that its icon, arrow and title
 * children exist with the expected widget types, and applies a compact look when the small XML
 * attribute is set. Clicks are handled on this outer view, so the whole control, not only its
 * children, reacts to the callback given to setImageSettingsSwitcherClick.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import androidx.viewbinding.ViewBindings
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ViewImageSettingsSwitcherBinding as LayoutBinding
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.DensityConverter
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import viewhelpers.setOnClickWithAnimation

class ImageSettingsSwitcherView(
  context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

  init {
    // Inflated with attachToRoot false and then added by hand, so the inflated layout becomes a
    // single child of this view.
    val view = LayoutInflater.from(context).inflate(R.layout.view_image_settings_switcher, this, false)
    addView(view)

    // Looks up a required child of the inflated layout
    fun requireView(id: Int): View = ViewBindings.findChildViewById(view, id)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // A missing child throws NullPointerException with its resource name, and a child of another
    // widget type throws ClassCastException here, so layout errors show up at construction.
    requireView(R.id.image_settings_icon) as ImageView
    requireView(R.id.image_settings_arrow) as ImageView
    requireView(R.id.image_settings_title) as TextView
    val root = view as ConstraintLayout
    LayoutBinding.bind(root)

    val small = context.obtainStyledAttributes(attrs, R.styleable.ImageSettingsSwitcher)
      .run {
        // The flag is read before recycle(), and the attribute defaults to false when it is
        // absent.
        getBoolean(R.styleable.ImageSettingsSwitcher_small, false).also { recycle() }
      }
    if (small) {
      root.setBackgroundResource(R.drawable.bg_view_image_settings_switcher_small)
      // Small mode swaps the background and sets 8 dp on all four sides of the inner layout, not
      // of this view.
      root.setPadding(DensityConverter.dpToPx(8), DensityConverter.dpToPx(8), DensityConverter.dpToPx(8), DensityConverter.dpToPx(8))
    }
  }

  fun setImageSettingsSwitcherClick(onClick: () -> Unit) {
    setOnClickWithAnimation(OnClickAnimation.DEFAULT) { onClick() }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}

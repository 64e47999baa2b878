package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import databinding.LayoutBinding
import density.dpToPx
import extensions.setOnClickAnimation
import sa.g_2

class ImageSettingsSwitcherView(
  context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

  init {
    // The layout is inflated without attaching and then added by hand, so the returned view is the
    // layout's own root. That is what allows the cast to ConstraintLayout below.
    val view = LayoutInflater.from(context).inflate(2131558709, this, false)
    addView(view)

    // Looks up a required child of the inflated layout
    fun requireView(id: Int): View = g_2.P(id, view)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    requireView(2131362016) as ImageView
    requireView(2131362653) as ImageView
    requireView(2131362655) as TextView
    val root = view as ConstraintLayout
    LayoutBinding(root)

    // The small flag defaults to false and the TypedArray is recycled straight after reading. Only
    // the small variant swaps the background and sets the padding.
    val small = context.obtainStyledAttributes(attrs, R.styleable.ImageSettingsSwitcher)
      .run {
        getBoolean(R.styleable.ImageSettingsSwitcher_small, false).also { recycle() }
      }
    if (small) {
      root.setBackgroundResource(R.drawable.bg_view_image_settings_switcher_small)
      // 8dp on every side, converted to pixels for the current screen density.
      root.setPadding(8.dpToPx, 8.dpToPx, 8.dpToPx, 8.dpToPx)
    }
  }

  fun setImageSettingsSwitcherClick(onClick: () -> Unit) {
    setOnClickAnimation { onClick() }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}

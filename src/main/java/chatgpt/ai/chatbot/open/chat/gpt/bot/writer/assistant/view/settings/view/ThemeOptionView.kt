/*
 * A reusable option row that inflates its own layout into itself and fills in its title, text and
 * icon from XML attributes. Overriding setSelected lets a parent change the row's background and
 * check mark by setting isSelected.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.ViewThemeOptionBinding

class ThemeOptionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: ViewThemeOptionBinding

    init {
        binding = ViewThemeOptionBinding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ThemeOptionView, 0, 0)
            // Index 1 is read as the text, 0 as the title and 2 as the icon. An attribute that is
            // missing returns null and leaves the layout's default in place.
            val text = typedArray.getString(1)
            val title = typedArray.getString(0)
            val icon = typedArray.getDrawable(2)
            text?.let { _text -> binding.text.text = _text }
            title?.let { _title -> binding.title.text = _title }
            icon?.let { _icon -> binding.icon.setImageDrawable(_icon) }
            // The typed array goes back to the pool only after all three values have been read.
            typedArray.recycle()
        }
    }

    override fun setSelected(selected: Boolean) {
        // Calling super first keeps isSelected and the drawable state in step with the custom
        // visuals.
        super.setSelected(selected)
        binding.root.setBackgroundResource(if (selected) R.drawable.theme_option_selected_drawable else R.drawable.theme_option_unselected_drawable)
        // GONE makes the mark take no space when the row is not selected.
        binding.selectionMark.visibility = if (selected) VISIBLE else GONE
    }
}

/*
 * Horizontally scrolling view that shows PromptItem values as chips inside a group inflated from
 * chip_group. setPrompts rebuilds the whole group: each item becomes a Chip from chip_prompt
 * holding the item's text and checked state. The item itself is kept in the chip's tag, and a
 * PromptCheckListener built with this view is attached.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView

import com.google.android.material.chip.Chip

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import databinding.ChipGroupBinding
import listener.PromptCheckListener
import model.PromptItem

class PromptSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : HorizontalScrollView(context, attrs, 0) {

    private val inflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * The group is inflated unattached, added as this scroll view's single child, then bound.
     * Because this runs during construction, the lazy inflater is created here.
     */
    private val binding: ChipGroupBinding = inflater.inflate(R.layout.chip_group, this, false).apply { addView(this) }.let(ChipGroupBinding::bind)

    var checkedListener: ((PromptItem) -> Unit)? = null

    fun setPrompts(data: List<PromptItem>) {
        // Clearing first makes repeated calls replace the chips rather than append to them. An
        // empty list leaves the group with no chips.
        binding.root.removeAllViews()
        data.forEach {
            val view = inflater.inflate(R.layout.chip_prompt, binding.root, false).apply {
                this as Chip
                text = it.text
                // Storing the source PromptItem on the chip lets code that holds the chip get the
                // item back.
                tag = it
                isChecked = it.checked
                setOnCheckedChangeListener(PromptCheckListener(this@PromptSelector, 1))
            }
            binding.root.addView(view)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

}

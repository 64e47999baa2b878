/*
 * Shows the current chat mode title in a pill inside this constraint layout, built from an
 * inflated child layout and its binding. Callers drive it through three setters: a hint highlight
 * toggle, a state setter that picks the background and title, and a click setter that attaches an
 * animated listener. Both background setters write the same root background, so whichever runs
 * last decides the look.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.SuperchatSwitcherViewBinding

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.SwitcherAnimationUtil

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation

import androidx.viewbinding.ViewBindings

import unnamed.SuperChatState

class SuperChatSwitcherView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val binding: SuperchatSwitcherViewBinding

    init {
        // Inflated without attaching and then added by hand, so this inflated root is what the
        // binding wraps and whose background the setters change.
        val view = LayoutInflater.from(context).inflate(R.layout.superchat_switcher_view, this, false)

        addView(view)

        // These two lookups only confirm that the icon and title exist, throwing with the missing
        // resource name; the views they find are discarded, and the binding is built afterward.
        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_roboticon) ?: run {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_roboticon)
            )
        }

        ViewBindings.findChildViewById<TextView>(view, R.id.mode_title) ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.mode_title)
        )
        binding = SuperchatSwitcherViewBinding.bind(view)

        val viewAttrs = context.obtainStyledAttributes(attrs, R.styleable.SuperChatSwitcherView)

        // Styled attribute 0 turns on the default tips background
        val fetchDefaultBackground = viewAttrs.getBoolean(
            0,
            false
        )

        viewAttrs.recycle()
        // Without this attribute, the inflated layout keeps its own background until a setter
        // runs.
        if (fetchDefaultBackground) {
            view.setBackgroundResource(R.drawable.chat_tips_background)
        }
    }

    fun setFirstHintHighlight(active: Boolean) {
        val backgroundRes =
            if (active) R.drawable.chat_tips_highlighted else R.drawable.chat_tips_background
        binding.root.setBackgroundResource(backgroundRes)
    }

    fun setSuperchatState(superchatModeSwitcherUi: SuperChatState) {
        binding.root.setBackgroundResource(
            if (superchatModeSwitcherUi.highlighted) R.drawable.highlighted_superchat_title_pill else R.drawable.chat_tips_background
        )
        val tvModeTitle = binding.modeTitle
        // Auto-sizing is switched off first because TextView ignores a manual text size while
        // auto-size is on, which would drop the fixed 15sp.
        tvModeTitle.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
        tvModeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // Set last, once the size above is in place.
        tvModeTitle.text = context.getString(superchatModeSwitcherUi.titleRes)
    }

    fun setSuperchatSwitcherClick(onClick: () -> Unit) {
        // The listener goes on the whole switcher rather than the inner root, using the
        // DEFAULT_WITH_ALPHA animation.
        SwitcherAnimationUtil.setAnimatedClickListener(this, OnClickAnimation.DEFAULT_WITH_ALPHA, onClick)
    }
}

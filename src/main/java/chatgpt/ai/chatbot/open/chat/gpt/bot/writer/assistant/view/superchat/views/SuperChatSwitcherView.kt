package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.superchat.views

import databinding.CustomToastBinding

import click.ClickListenerWrapper

import watchers.ModeTitleTextWatcher

import layout.ModeTitleLayoutChangeListener

import animation.SwitcherAnimationUtil

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation

import sa.g_2

import usecase.CheckFeatureLockedUseCase

class SuperChatSwitcherView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val binding: CustomToastBinding

    init {
        // Inflated unattached and then added as a child, so binding.root and every later
        // background change apply to this inner view, not to the switcher itself.
        val view = LayoutInflater.from(context).inflate(R.layout.superchat_switcher_view, this, false)

        addView(view)

        // Only checked for presence; the icon is not kept in the binding.
        g_2.P<ImageView>(R.id.iv_roboticon, view) ?: run {
            throw NullPointerException(
                "Missing required view with ID: ".concat(view.resources.getResourceName(R.id.iv_roboticon))
            )
        }

        val modeTitle: TextView = g_2.P<TextView>(R.id.mode_title, view) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(view.resources.getResourceName(R.id.mode_title))
        )
        // The cast fails if the layout's root is not a ConstraintLayout.
        binding = CustomToastBinding(view as ConstraintLayout, modeTitle, 13)

        val viewAttrs = context.obtainStyledAttributes(attrs, R.styleable.SuperChatSwitcherView)

        // Styled attribute 0 turns on the default tips background
        val fetchDefaultBackground = viewAttrs.getBoolean(
            0,
            false
        )

        // The flag is read before recycling, since the array cannot be used afterwards.
        viewAttrs.recycle()
        if (fetchDefaultBackground) {
            view.setBackgroundResource(R.drawable.chat_tips_background)
        }
    }

    fun setFirstHintHighlight(active: Boolean) {
        // Turning the highlight off always sets the default tips background, even when the
        // attribute left the view without one.
        val backgroundRes =
            if (active) R.drawable.chat_tips_highlighted else R.drawable.chat_tips_background
        binding.root.setBackgroundResource(backgroundRes)
    }

    fun setSuperchatState(superchatModeSwitcherUi: CheckFeatureLockedUseCase) {
        binding.root.setBackgroundResource(
            if (superchatModeSwitcherUi.highlighted) R.drawable.highlighted_superchat_title_pill else R.drawable.chat_tips_background
        )
        val tvModeTitle = binding.modeTitle
        tvModeTitle.addTextChangedListener(ModeTitleTextWatcher(binding, 2))
        // Auto-size has to be off first, because TextView ignores a fixed setTextSize while
        // auto-size is on.
        tvModeTitle.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
        tvModeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // Set after the watcher is added, so the watcher sees this title change.
        tvModeTitle.text = context.getString(superchatModeSwitcherUi.titleRes)
        tvModeTitle.addOnLayoutChangeListener(ModeTitleLayoutChangeListener(binding, 3))
    }

    fun setSuperchatSwitcherClick(onClick: () -> Unit) {
        SwitcherAnimationUtil.setAnimatedClickListener(
            this,
            OnClickAnimation.DEFAULT_WITH_ALPHA,
            false,
            null,
            0L,
            ClickListenerWrapper(14, onClick),
            30
        )
    }
}

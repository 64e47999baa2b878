/*
 * Builds a compound share control: the constructor inflates a layout, finds an icon button, a
 * badge image and a title, and wraps them in a binding. When XML attributes are present, they set
 * the starting title, icon, background, tint and badge visibility once, during construction. The
 * public setters change the same child views at runtime through that binding. One listener can be
 * attached to both the button and the title, so either one acts as the click target.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import databinding.ShareImageActionBinding
import views.ViewFinder

/**
 * Custom view that renders the share action with configurable icon, background, tint,
 * title and optional premium badge.
 */
class ShareImageActionView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    private val binding: ShareImageActionBinding

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so it becomes
        // a single child of this ConstraintLayout instead of being merged into it.
        val view = LayoutInflater.from(context).inflate(R.layout.share_image_action, this, false)
        addView(view)
        // Each required child view must be present in the inflated layout.
        val shareButton = ViewFinder.findChildViewById(R.id.icon, view) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
        val premiumPlate = ViewFinder.findChildViewById(2131362828, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362828))
        val titleView = ViewFinder.findChildViewById(2131363177, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363177))
        // The cast assumes the inflated root is itself a ConstraintLayout; if it is not,
        // construction fails with a ClassCastException.
        binding = ShareImageActionBinding(view as ConstraintLayout, shareButton, premiumPlate, titleView)

        // When attrs is null, as when the view is built in code, no styling is applied and the
        // badge keeps the visibility set by the layout.
        attrs?.let { customAttrs ->
            val typedArray = context.obtainStyledAttributes(customAttrs, R.styleable.ShareImageActionView, 0, 0)
            val title = typedArray.getString(4)
            val shareIcon = typedArray.getDrawable(1)
            val shareIconBackground = typedArray.getDrawable(0)
            // -1 marks an absent tint, because getResourceId returns the given default when the
            // attribute is unset.
            val shareIconTint = typedArray.getResourceId(2, -1)
            val isPremiumPlateVisible = typedArray.getBoolean(3, false)

            title?.let(binding.title::setText)
            shareIcon?.let(binding.shareButton::setImageDrawable)
            shareIconBackground?.let(binding.shareButton::setBackground)
            if (shareIconTint != -1) {
                binding.shareButton.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, shareIconTint))
            }
            // Unlike the other attributes, badge visibility is always written when attrs exist, so
            // leaving the attribute unset hides the badge.
            binding.premiumPlate.isVisible = isPremiumPlateVisible

            // This must come after every read above, because the TypedArray cannot be used once
            // recycled.
            typedArray.recycle()
        }
    }

    /**
     * Registers the click callback shared by the icon button and its text title.
     */
    fun setOnActionClickListener(listener: OnClickListener?) {
        // Both views get the same listener object, and passing null clears clicks on both.
        binding.shareButton.setOnClickListener(listener)
        binding.title.setOnClickListener(listener)
    }

    /**
     * Shows or hides the premium badge.
     */
    fun setPremiumPlateVisible(isVisible: Boolean) {
        binding.premiumPlate.isVisible = isVisible
    }

    /**
     * Replaces the action button background resource.
     */
    fun setShareActionBackground(@DrawableRes resId: Int) {
        binding.shareButton.setBackgroundResource(resId)
    }

    /**
     * Replaces the action icon resource.
     */
    fun setShareActionIcon(@DrawableRes resId: Int) {
        binding.shareButton.setImageResource(resId)
    }

    /**
     * Tints the action icon with the given color resource.
     */
    fun setShareActionIconTint(@ColorRes colorRes: Int) {
        // A single-color ColorStateList is used, so the tint is the same in pressed and disabled
        // states.
        binding.shareButton.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Sets the action title text.
     */
    fun setShareActionTitle(@StringRes resId: Int) {
        binding.title.setText(resId)
    }
}

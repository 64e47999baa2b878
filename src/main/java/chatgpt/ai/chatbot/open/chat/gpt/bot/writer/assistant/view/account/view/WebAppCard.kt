/*
 * Shows a card with a crown icon and a web-app button, driven by a WebAppCardState. The layout is
 * inflated once, when the view is constructed, and held in binding. setState then toggles the card
 * and its two children, and setWebAppButtonOnClickListener attaches the button's click handler.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.account.view

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

import components.WebAppCardHidden
import components.WebAppCardState
import components.WebAppCardVisible
import components.WebAppCardWithoutButton

import helpers.UiUtils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.button.MaterialButton

import databinding.IconButtonBinding

class WebAppCard(
    context: Context, attr: AttributeSet?,
) : LinearLayout(context, attr, 0) {

    /**
     * Runs during construction, so both children are looked up before any setState call. If the
     * layout lacks pro_icon or web_app_button, construction throws a NullPointerException that
     * names the missing id. A layout root that is not a LinearLayout fails the cast below.
     */
    private val binding: IconButtonBinding = run {
        // Inflates the card layout, attaches it to this view and binds its children
        val view = LayoutInflater.from(context).inflate(R.layout.view_web_app_card, this, false)
        // Inflating with attachToRoot false returns the card layout itself rather than this
        // container, and that root is what the binding wraps.
        addView(view)
        val proIcon = UiUtils.findChildViewById(R.id.pro_icon, view) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.pro_icon)
            )
        val webAppButton = UiUtils.findChildViewById(R.id.web_app_button, view) as MaterialButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.web_app_button)
            )
        IconButtonBinding(view as LinearLayout, proIcon, webAppButton, 3)
    }

    fun setState(
        state: WebAppCardState
    ) = when (state) {
        is WebAppCardHidden -> {
            // Only the card is hidden. The children keep whatever visibility an earlier state gave
            // them, and both visible branches overwrite it.
            visibility = View.GONE
        }
        is WebAppCardVisible -> {
            // The crown image is set on every call, and the icon follows showProIcon. For example,
            // showProIcon = false shows the button with the icon gone.
            visibility = View.VISIBLE
            with(binding) {
                (icon as AppCompatImageView).setImageResource(R.drawable.ic_crown)
                (icon as AppCompatImageView).visibility = if (state.showProIcon) View.VISIBLE else View.GONE
                (button as MaterialButton).visibility = View.VISIBLE
            }
        }
        // Matched by equality rather than a type check, so WebAppCardWithoutButton is compared as
        // a single value. It shows the card but hides both the icon and the button.
        WebAppCardWithoutButton -> {
            visibility = View.VISIBLE
            with(binding) {
                (icon as AppCompatImageView).visibility = View.GONE
                (button as MaterialButton).visibility = View.GONE
            }
        }
    }

    /**
     * The listener stays attached while the button is hidden and applies again once a Visible
     * state shows the button.
     */
    fun setWebAppButtonOnClickListener(
        listener: OnClickListener
    ) = (binding.button as MaterialButton).setOnClickListener(listener)
}

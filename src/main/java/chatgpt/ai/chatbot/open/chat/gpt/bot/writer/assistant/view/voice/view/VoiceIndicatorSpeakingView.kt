/*
 * Inflates the speaking indicator layout, checks that it holds four VoiceIndicatorSpeakingColumn
 * children and a center view, and exposes the binding so callers can reach the columns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.databinding.VoiceIndicatorSpeakingBinding

class VoiceIndicatorSpeakingView(
  context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  val viewBinding: VoiceIndicatorSpeakingBinding

  init {
    // Inflated without attaching and then added, so the inflated ConstraintLayout is this view's
    // only child and is what gets bound.
    val view = LayoutInflater.from(context).inflate(R.layout.voice_indicator_speaking, this, false)
    addView(view)

    // Looks up a required child of the inflated layout
    fun requireView(id: Int): View = view.findViewById(id)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // A child with the right id but another type throws ClassCastException here, so the failure
    // comes at construction instead of at use.
    val firstColumn = requireView(R.id.firstColumn) as VoiceIndicatorSpeakingColumn
    val secondColumn = requireView(R.id.secondColumn) as VoiceIndicatorSpeakingColumn
    val centerView = requireView(R.id.centerView)
    val thirdColumn = requireView(R.id.thirdColumn) as VoiceIndicatorSpeakingColumn
    val fourthColumn = requireView(R.id.fourthColumn) as VoiceIndicatorSpeakingColumn
    viewBinding = VoiceIndicatorSpeakingBinding.bind(view as ConstraintLayout)
  }
}

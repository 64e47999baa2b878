package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.OnboardingStepOneBinding
import sa.g_2

class VoiceIndicatorSpeakingView(
  context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  private val viewBinding: OnboardingStepOneBinding

  init {
    // The layout must contain all five IDs below. A missing one throws with its resource name, and
    // a child of a different type fails its cast.
    val view = LayoutInflater.from(context).inflate(2131558724, this, false)
    addView(view)

    // Looks up a required child of the inflated layout
    fun requireView(id: Int): View = g_2.P(id, view)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    val firstColumn = requireView(2131362380) as VoiceIndicatorSpeakingColumn
    val secondColumn = requireView(2131362401) as VoiceIndicatorSpeakingColumn
    val centerView = requireView(2131362792)
    val thirdColumn = requireView(2131362974) as VoiceIndicatorSpeakingColumn
    val fourthColumn = requireView(2131363169) as VoiceIndicatorSpeakingColumn
    viewBinding = OnboardingStepOneBinding(
      view as ConstraintLayout, firstColumn, secondColumn, centerView, thirdColumn, fourthColumn, 5
    )
  }
}

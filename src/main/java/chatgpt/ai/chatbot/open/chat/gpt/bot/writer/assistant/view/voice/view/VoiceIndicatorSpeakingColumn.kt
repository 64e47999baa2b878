/*
 * One vertical pill of the speaking indicator: onDraw paints a rounded rectangle whose height
 * follows amplitude, and setAmplitude eases amplitude toward a new value over 150 ms, redrawing on
 * each frame.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

class VoiceIndicatorSpeakingColumn(context: Context, attrs: AttributeSet?) : View(context, attrs) {

  private val paint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = context.getColor(R.color.light_website)
      style = Paint.Style.FILL
    }

  private var amplitude = 0f
  private var animator: ValueAnimator? = null

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.save()

    // Caps are half-circles as wide as the view, so amplitude 0 draws a circle with a diameter
    // equal to the width, at the center.
    val radius = width.toFloat() / 2
    // Example: width 20 and height 100 give radius 10 and totalAmplitude 40; amplitude 0.5 spans
    // from 20 to 80, and amplitude 1 fills the full height.
    val totalAmplitude = (height - (radius * 2)) / 2
    canvas.drawRoundRect(
      /* left = */ 0f,
      /* top = */ height / 2f - radius - totalAmplitude * amplitude,
      /* right = */ width.toFloat(),
      /* bottom = */ height / 2f + radius + totalAmplitude * amplitude,
      /* rx = */ radius,
      /* ry = */ radius,
      /* paint = */ paint,
    )
  }

  fun setAmplitude(progress: Float) {
    // Cancelling first keeps two animators from writing amplitude at once; the new one starts from
    // the current, possibly mid-animation value, so rapid calls move smoothly.
    animator?.cancel()
    animator?.removeAllListeners()

    animator = ValueAnimator.ofFloat(amplitude, progress).apply {
      duration = 150L
      addUpdateListener { animation ->
        amplitude = animation.animatedValue as Float
        invalidate()
      }
    }.also(ValueAnimator::start)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    animator?.removeAllListeners()
    animator?.cancel()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}

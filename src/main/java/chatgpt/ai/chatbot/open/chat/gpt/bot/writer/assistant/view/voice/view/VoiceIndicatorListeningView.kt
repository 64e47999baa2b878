/*
 * Draws two concentric circles for the listening state: a fixed inner disc and an outer circle
 * whose size follows level. Colors come from resources, and the inner color depends on whether the
 * dark theme is active.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import dimensions.dpToPxF
import theme.isDarkTheme

class VoiceIndicatorListeningView(
  context: Context, attrs: AttributeSet?,
) : View(context, attrs) {

  private val innerPaint = Paint().apply {
    color = context.getColor(if (isDarkTheme(context)) R.color.white else R.color.light_website)
    style = Paint.Style.FILL
  }

  private val outerPaint = Paint().apply {
    color = context.getColor(R.color.light_website_microphone_background)
    style = Paint.Style.FILL
  }

  var animator: ValueAnimator? = null

  /** The lowest sound level heard so far, and the level shown above it. */
  var baseLevel = 0f
  var level = 0f

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val centerX = width / 2f
    val centerY = height / 2f
    val padding = 40.dpToPxF
    // The inner disc leaves 40 dp free above and below it for the outer circle to grow into.
    val circleRadius = centerY - padding

    // The outer radius grows by padding times level over 12: level 0 hides it behind the inner
    // disc, level 6 adds 20 dp, and level 12 adds the full 40 dp so it reaches the top and bottom
    // edges.
    canvas.drawCircle(centerX, centerY, circleRadius + padding * level / 12, outerPaint)
    canvas.drawCircle(centerX, centerY, circleRadius, innerPaint)
  }

  override fun onDetachedFromWindow() {
    // Stops any animator stored in animator so it does not keep running after detach.
    super.onDetachedFromWindow()
    animator?.removeAllListeners()
    animator?.cancel()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}

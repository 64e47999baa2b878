/*
 * Draws an animated highlight around a rounded rectangle while animating is true, and draws
 * nothing extra otherwise. Turning animating on runs an infinite, delayed 0-to-1 ValueAnimator
 * whose value, read through progress, drives both draw passes. onDraw fills the rectangle with a
 * colour that pulses from startColor toward endColor and back each cycle. onDrawForeground traces
 * a short stroke segment along the border during the first two thirds of a cycle and always draws
 * a dot in the bottom-right corner. onSizeChanged must run before the segment can be drawn,
 * because it builds trackPath and the PathMeasure used by the draw passes. Detaching removes the
 * listeners and cancels the animator.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro

import dimens.DimensionUtils
import animation.AnimationEndListener
import updates.AnimationUpdateListener
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.min
import kotlin.time.DurationUnit
import duration.DurationConverter
import timing.DurationFactory

class ProTextBackgroundView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_FLAG = 0
    }
    var animating: Boolean = false
        set(value) {
            // Only a change of value calls startAnimation, which does work only when the new value
            // is true; the draw passes check the flag on every frame.
            if (value != field) {
                field = value
                this.startAnimation()
            }
        }

    private val animDuration: Long = DurationConverter.toMillis(DurationFactory.toDuration(1.5, DurationUnit.SECONDS))
    private val startDelay: Long = DurationConverter.toMillis(DurationFactory.toDuration(1.5, DurationUnit.SECONDS))

    private val cornerRadius: Float = DimensionUtils.toPx(26)

    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = context.getColor(2131099789)
        strokeWidth = DimensionUtils.toPx(1.5)
    }

    private val colorEvaluator: ArgbEvaluator = ArgbEvaluator()
    private val startColor: Int = context.getColor(2131100451)
    private val endColor: Int = context.getColor(2131100457)

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val dotFillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.getColor(2131099789)
    }

    private val dotStrokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = context.getColor(2131099690)
        strokeWidth = DimensionUtils.toPx(1.5)
    }

    private val trackPath: Path = Path()
    private val segmentPath: Path = Path()
    private val visiblePath: Path = Path()
    /**
     * Measures an empty path until onSizeChanged replaces it.
     */
    private var pathMeasure: PathMeasure = PathMeasure(trackPath, true)

    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = AccelerateDecelerateInterpolator()
    }

    private val progress: Float
        get() = animator.animatedValue as Float

    init {
        setWillNotDraw(false)
    }

    private fun startAnimation() {
        if (animating) {
            animator.run {
                // Clearing listeners before every restart keeps repeated starts from stacking
                // duplicate update and end listeners.
                removeAllListeners()
                cancel()
                duration = animDuration
                startDelay = this@ProTextBackgroundView.startDelay
                start()
                addUpdateListener(AnimationUpdateListener(this@ProTextBackgroundView, 2))
                addListener(AnimationEndListener(this@ProTextBackgroundView, 0))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator is cancelled on detach, so it is restarted here when the view returns,
        // provided animating is still true.
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.run {
            removeAllListeners()
            cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (animating) {
            val blend = 1f - progress
            // 4p(1-p) is 0 at p=0 and p=1 and peaks at 1 when p=0.5; for example p=0.25 gives
            // 0.75, three quarters of the way from startColor to endColor.
            val opacity = 4 * progress * blend
            fillPaint.color = colorEvaluator.evaluate(opacity, startColor, endColor) as Int
            canvas.drawPath(trackPath, fillPaint)
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        if (animating) {
            val length = pathMeasure.length
            // phaseT reaches 1 at progress 2/3, so the segment shows only for progress strictly
            // between 0 and 2/3 and is hidden for the last third.
            val phaseT = min(progress * 1.5f, 1f)
            if (phaseT > 0f && phaseT < 1f) {
                val complement = 1f - phaseT
                // The segment start moves from the end of the path back toward 0 as phaseT rises;
                // at phaseT 0.5 it sits at length/2.
                val segmentStart = length * complement
                val insetWidth = DimensionUtils.toPx(20) * (4 * phaseT * complement)
                // This is the segment's length, not its end point: toPx(20)·4t(1-t) plus
                // toPx(4)·t(1-t). At t=0.5 that is toPx(20) plus a quarter of toPx(4), and the
                // segment shrinks to nothing at both ends of the phase.
                val segmentEnd = insetWidth + DimensionUtils.toPx(4) * phaseT * complement
                visiblePath.run {
                    reset()
                    // The end is clamped to length so the segment never runs past the end of the
                    // path.
                    pathMeasure.getSegment(segmentStart, min(length, segmentStart + segmentEnd), this, true)
                    canvas.drawPath(this, strokePaint)
                }
            }
        }
        if (animating) {
            val dotRadius = DimensionUtils.toPx(4)
            // The inset covers the radius, the dot's stroke width and one more unit of toPx(1),
            // which keeps the whole outlined dot inside the view.
            val dotInset = DimensionUtils.toPx(1) + (dotStrokePaint.strokeWidth + dotRadius)
            val cx = width.toFloat() - dotInset
            val cy = height.toFloat() - dotInset
            canvas.drawCircle(cx, cy, dotRadius, dotFillPaint)
            canvas.drawCircle(cx, cy, dotRadius, dotStrokePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        trackPath.run {
            reset()
            // Insetting by half the stroke width keeps the stroked border inside the view bounds.
            val inset = strokePaint.strokeWidth / 2
            addRoundRect(
                inset,
                inset,
                width - inset,
                height - inset,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
            pathMeasure = PathMeasure(this, false)
            this@ProTextBackgroundView.segmentPath.reset()
            // The outline is rebuilt to start a quarter of the way along. First the part from
            // length/4 to the end is copied, then the part from 0 to length/4 is appended without
            // a moveTo. The path the segment travels along therefore begins at that quarter point.
            pathMeasure.getSegment(pathMeasure.length / 4f, pathMeasure.length, this@ProTextBackgroundView.segmentPath, true)
            pathMeasure.getSegment(0f, pathMeasure.length / 4f, this@ProTextBackgroundView.segmentPath, false)
            // The draw pass measures this rotated path; trackPath itself stays as built and is
            // used for the fill.
            pathMeasure = PathMeasure(this@ProTextBackgroundView.segmentPath, false)
        }
    }
}

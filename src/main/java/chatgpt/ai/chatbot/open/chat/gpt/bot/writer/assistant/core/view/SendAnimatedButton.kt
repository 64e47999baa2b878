package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import animation.AnimationState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCases
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.DomainHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.chat.OcrChatFlags
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.AnimationHelper
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling.StorytellingHelper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.b_2
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineStart
import nk.a0_2
import nk.r1_2
import og.k_2
import sh.e_2
import util.ViewUtils

/**
 * The two-argument constructor lets layout XML inflate this view; attrs may be null when it is
 * built in code.
 */
class SendAnimatedButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {

        // Encoded string data
        private val encodedValues = shortArrayOf(1361, 1373, 1372, 1350, 1367, 1354, 1350, 2944, 2951, 2959, 2949, 2952, 2973,
            2956, 3009, 3015, 3015, 3015, 3008, 2371, 2407, 2429, 2429, 2407, 2400, 2409, 2350, 2428, 2411, 2431, 2427,
            2407, 2428, 2411, 2410, 2350, 2424, 2407, 2411, 2425, 2350, 2425, 2407, 2426, 2406, 2350, 2375, 2378, 2356,
            2350, 1514, 1526, 1527, 1517, 1466, 1454, 544, 559, 552, 556, 544, 565, 552, 558, 559, 2447, 2434, 2456,
            2442, 2441, 2439, 2446, 2447, 2466, 2440, 2436, 2437)

        // Calls i() on the given Lottie object once AnimationHelper reports no pending entries.
        @JvmStatic
        fun stopIfIdle(target: Any?) {
            // Counts at or below zero count as idle, and target must be a non-null b_2 or the cast
            // throws.
            if (AnimationHelper.pendingCount() <= 0) {
                (target as b_2).i()
            }
        }

        // Finds the lifecycle owner of the given view, but only while the registry depth is non-negative.
        @JvmStatic
        fun findLifecycleOwner(o: Any?): LifecycleOwner? {
            // The argument must be a non-null View once the depth check passes, or the cast
            // throws. Otherwise null comes back without the argument being examined.
            return if (PhaseScopeRegistry.resolveDepth() >= 0) ViewTreeLifecycleOwner.get(o as View) else null
        }

        // When the helper's check is not positive, fails with a null error naming o1 if o is null.
        @JvmStatic
        fun checkValue(o:Any?, o1:Any?){
            if(StorytellingHelper.compare() <= 0){
                // The cast runs first, so a non-null o1 that is not a String throws
                // ClassCastException, even when o is non-null.
                Intrinsics.checkNotNullExpressionValue(o, o1 as String?)
            }
        }

        /**
         * Default check point of the Confirm and Error states.
         */
        const val DEFAULT_LAST_CHECKPOINT: Int = 230

        /**
         * Checks that [value] is not null, using [paramName] as the parameter name,
         * but only while the flag count is positive.
         */
        @JvmStatic
        fun checkParameterNotNull(value: Any?, paramName: Any?) {
            // With a flag count of zero or below, nothing is checked and a null value passes
            // silently.
            if (OcrChatFlags.flagCount() > 0) {
                // paramName must be a String or null; any other type throws ClassCastException
                // before the null check.
                Intrinsics.checkNotNullParameter(value, paramName as String?)
            }
        }

        // Looks up the view for the index only while the domain count is not positive.
        @JvmStatic
        fun pickView(host: Any?, idIdx: Int): View? {
            // While remaining() is positive, host is never cast; otherwise a non-null host that is
            // not a View throws ClassCastException.
            val v = if (DomainHelper.remaining() > 0) null else ViewUtils.findView(
                host as View?,
                idIdx
            )
            return v
        }

        /**
         * With a negative level, o must be a non-null AnimationState, or the cast throws.
         */
        // The guard value decides whether the state's view is returned at all.
        @JvmStatic
        fun animatedViewOf(o: Any?): View? =
            if (ControlFlowGuard.level() < 0) (o as AnimationState).animatedView else null

        /**
         * Returns null when PhotoCases.count() is zero; otherwise view must be a
         * LottieAnimationView or the cast throws.
         */
        @JvmStatic
        fun compositionOf(view: Any?): b_2? = if (PhotoCases.count() > 0) (view as LottieAnimationView).e0 else null

        /**
         * When the count is zero, value is never inspected; otherwise it must be a non-null
         * LifecycleOwner, or the cast throws.
         */
        // Returns the lifecycle scope of the given owner while the count is positive, else null.
        @JvmStatic
        fun findLifecycleScope(value: Any?): LifecycleCoroutineScopeImpl? =
            if (sendButtonState.activeCount() > 0)
                (value as LifecycleOwner).lifecycleScope as LifecycleCoroutineScopeImpl
            else null

        /**
         * Shared across instances, so callers must handle null when the index is negative.
         */
        // Hands out the encoded table only while the lookup reports a non-negative index.
        @JvmStatic
        fun encodedShortsOrNull(): ShortArray? =
            if (LookupTable.indexOfSentinel() >= 0) encodedShorts else null

        // Starts the block through k_2.v only while the guard flag is non-negative; otherwise yields null.
        @JvmStatic
        fun startAnimation(scope: Any?, context: Any?, start: Any?, block: Any?, mask: Int): r1_2? {
            return if (LaunchGuard.launchFlags() >= 0) {
                // A null or wrongly typed argument throws here rather than returning null; mask is
                // passed through unchanged.
                k_2.v(scope as a0_2, context as e_2, start as CoroutineStart, block as Function2<*, *, *>, mask)
            } else {
                null
            }
        }
    }

    /**
     * Each button gets its own AnimationState, created with the view and never reassigned.
     */
    val animationHolder = AnimationState()

    data class State(
        val startColor: Int,
        val text: String,
        @ColorInt val textColor: Int? = null,
    )

    sealed interface ButtonState {
        data object Idle : ButtonState

        data class Confirm(
            val checkPoint: Int = DEFAULT_LAST_CHECKPOINT,
            val durationMs: Long = 2_000,
        ) : ButtonState

        /**
         * Shares the Confirm default check point but has no duration.
         */
        data class Error(val checkPoint: Int = DEFAULT_LAST_CHECKPOINT) : ButtonState

        data object Generating : ButtonState
    }
}

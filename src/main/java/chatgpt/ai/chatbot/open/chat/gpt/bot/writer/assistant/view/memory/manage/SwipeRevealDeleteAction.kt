package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * End-of-drag handler for [SwipeToRevealEntry]: animates the offset back to 0 and, if the drag
 * had passed 30% of [revealWidthPx], then calls [onRevealDelete].
 */
internal class SwipeRevealDeleteAction(
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val revealWidthPx: Float,
    private val onRevealDelete: () -> Unit,
) {
    suspend operator fun invoke() {
        val threshold = revealWidthPx * 0.3f
        // This is sampled before animateTo resets the value to 0. For example, revealWidthPx 200
        // gives a threshold of 60, so an offset of -60 or lower counts.
        val fullyOpen = offsetX.value <= -threshold
        // If this animation is interrupted, it throws and onRevealDelete is skipped.
        offsetX.animateTo(0f, animationSpec = tween(durationMillis = 200))
        if (fullyOpen) {
            onRevealDelete()
        }
    }
}

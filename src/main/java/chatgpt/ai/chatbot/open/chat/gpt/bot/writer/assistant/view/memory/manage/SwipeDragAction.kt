package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Drag handler for [SwipeToRevealEntry]: snaps the offset by [totalDrag], clamped
 * to `[-maxSwipePx, 0]`. No side effects outside the [offsetX] write.
 */
internal class SwipeDragAction(
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val maxSwipePx: Float,
) {
    suspend operator fun invoke(totalDrag: Float) {
        // totalDrag is added to the current offset. For example, offset -40 with drag -100 and
        // maxSwipePx 120 gives -140, clamped to -120.
        val newOffset = (offsetX.value + totalDrag).coerceIn(-maxSwipePx, 0f)
        offsetX.snapTo(newOffset)
    }
}

/*
 * Slides a swiped entry's horizontal offset back to its rest position.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** Animates the offset back to 0 over 200 ms. */
internal class SwipeResetAction(
    private val offsetX: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        // Suspends until the animation ends; a newer animation on offsetX cancels it.
        offsetX.animateTo(0f, animationSpec = tween(durationMillis = 200))
    }
}

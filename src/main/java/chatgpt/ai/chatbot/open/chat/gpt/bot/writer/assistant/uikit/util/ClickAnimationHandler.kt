/*
 * Turns press-animation settings and optional click and long-press callbacks into a Compose
 * pointer-input handler. When invoked, it runs detectTapGestures with an onPress block built by
 * clickAnimationBlock from the constructor values. A boolean flag links the two paths: the
 * long-press wrapper sets it, and the same flag is handed to the press block.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.util

import androidx.compose.animation.core.a
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.OnClickAnimation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import unnamed.ClickInteractionSource
import unnamed.h85

class ClickAnimationHandler(
    private val onLongPress: (() -> Unit)?,
    private val scope: CoroutineScope,
    private val scaleAnimatable: a,
    private val interactionSource: ClickInteractionSource,
    private val hapticFeedback: h85,
    private val animation: OnClickAnimation,
    private val alphaAnimatable: a,
    private val pressedScale: Float,
    private val stageIndex: Int,
    private val offsetAnimatable: a,
    private val pressDepth: Float,
    private val durationMillis: Long,
    private val onClick: (() -> Unit)?,
) : PointerInputEventHandler {
    /**
     * The flag is created once per invocation, and detectTapGestures keeps handling gestures with
     * it, so this method never clears it between presses.
     */
    override suspend fun PointerInputScope.invoke() {
        // Shared between the long-press handler and the press animation.
        val shouldVibrateLongPress = Ref.BooleanRef()

        // A null onLongPress passes null here, so detectTapGestures does not detect a long hold as
        // a long press.
        detectTapGestures(
            onLongPress = onLongPress?.let { callback ->
                { _: Offset ->
                    shouldVibrateLongPress.element = true
                    // The flag is set before the callback runs.
                    callback()
                }
            },
            onPress = clickAnimationBlock(
                shouldVibrateLongPress = shouldVibrateLongPress,
                scope = scope,
                scaleAnimatable = scaleAnimatable,
                interactionSource = interactionSource,
                hapticFeedback = hapticFeedback,
                animation = animation,
                alphaAnimatable = alphaAnimatable,
                pressedScale = pressedScale,
                stageIndex = stageIndex,
                offsetAnimatable = offsetAnimatable,
                pressDepth = pressDepth,
                durationMillis = durationMillis,
                onClick = onClick,
            ),
        )
    }
}

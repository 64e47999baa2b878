/*
 * Starts collecting the disable-tooltip flow in a new coroutine in the given scope and returns
 * immediately.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun InpaintingFragment.setupTooltipData(scope: CoroutineScope) {
    scope.launch {
        collectDisableTooltip()
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine in [scope] that keeps collecting the setup values
 * from the InpaintingViewModel.
 */
internal fun InpaintingFragment.setupData(scope: CoroutineScope) {
    // Collection stops only when scope is cancelled or the flow completes.
    scope.launch {
        collectSetupData()
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.inpainting

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun InpaintingFragment.updateContinueButtonState(scope: CoroutineScope) {
    // A null editor or bitmap leaves the button untouched until the next resume.
    editor?.drawnImage()?.let {
        binding.continueButton.isEnabled = !it.sameAs(originalBitmap)
        it.recycle()
        // Stops this check once the current editor bitmap has been compared.
        scope.cancel()
    }
}

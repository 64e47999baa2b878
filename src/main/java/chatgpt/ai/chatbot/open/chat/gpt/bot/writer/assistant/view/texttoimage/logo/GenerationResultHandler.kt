/*
 * Reacts to a purchase result: it starts logo generation when a success arrives while a generation
 * was pending, and clears the pending flag once generation has started.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import unnamed.PurchaseResult as Result3
import unnamed.PurchaseResult.Success as ResultSuccess

internal class GenerationResultHandler(
    private val viewModel: LogoGenerationFormViewModel,
) {
    suspend operator fun invoke(result: Result3, hasGenerationStarted: Boolean) {
        // All three conditions must hold; a success while awaitingGeneration is false changes
        // nothing.
        if (result is ResultSuccess && viewModel.awaitingGeneration && hasGenerationStarted) {
            viewModel.generateOnReady = true
            viewModel.awaitingGeneration = false
            viewModel.startGeneration()
        }
        if (hasGenerationStarted && viewModel.awaitingGeneration) {
            // Clear the pending flag once generation has started
            viewModel.awaitingGeneration = false
        }
    }
}

/*
 * Resets the OCR chat. It runs two clear operations concurrently and waits for both to finish.
 * Then it writes a tab value into the root OCR screen's saved state and pops back to that screen,
 * or navigates up if the root is not on the back stack.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import fragmentext.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Clears both chats, then returns to the root screen with its tab set to 1.
internal suspend fun CoroutineScope.resetClickOk(fragment: OcrChatFragment) {
    val clearSummarizationChat = async { fragment.viewModel.clearSummarizationChat() }
    val clearChat = async { fragment.clearChat() }
    // If either clear fails, awaitAll rethrows and no navigation happens.
    awaitAll(clearChat, clearSummarizationChat)

    val navController = fragment.findNavController()

    try {
        val savedStateHandle =
            navController.getBackStackEntry(R.id.rootOcrFragment).savedStateHandle

        // This is written before the pop so the root entry already holds the value when it comes
        // back.
        savedStateHandle["tab_key"] = 1

        navController.popBackStack(R.id.rootOcrFragment, false)
    } catch (e: IllegalArgumentException) {
        navController.navigateUp()
    }
}

private suspend fun OcrChatFragment.clearChat() {
    viewModel.clearChatUseCase.repository.clearChat()
}

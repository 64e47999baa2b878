/*
 * Sets the user input hint with visibility always false, using TtiWithPrompts as the hint type
 * when isTtiChatWithPrompts is true and Other otherwise.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.CoreChatViewModel

internal class HintStateUpdater(private val viewModel2: HistoryChatViewModel) {
    suspend fun run() {
        // Despite its name, this value only picks the hint type.
        val isVisible =  viewModel2.isTtiChatWithPrompts()
        viewModel2.setUserInputHint(
            isVisible = false,
            hintType = if (isVisible) {
                CoreChatViewModel.UserInputHintType.TtiWithPrompts
            } else {
                CoreChatViewModel.UserInputHintType.Other
            }
        )
    }
}

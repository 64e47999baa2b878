package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.delay

/**
 * The keyboard flag reaches the view before the dim changes. Dim is applied at once on show and
 * removed 300 ms after hide.
 */
internal suspend fun DiscoverFragment.setupData1_11_1(bool: Boolean) {
    userInputView.setIsKeyboardVisible(bool)

    if (bool) {
        updateUserInputDim(true)
    } else {
        // Short pause before the dim is removed after the keyboard hides
        delay(300L)
        updateUserInputDim(false)
    }
}

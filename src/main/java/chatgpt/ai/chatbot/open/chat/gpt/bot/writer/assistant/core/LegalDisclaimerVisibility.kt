/*
 * Decides legal disclaimer visibility, first pausing 100 ms when a premium user's message streams.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import disclaimer.LegalDisclaimerState
import kotlinx.coroutines.delay

internal suspend fun isLegalDisclaimerVisible(
    isProgressBarVisible: Boolean,
    isPremium: Boolean,
    isStreamingMessage: Boolean,
    hasResponseMessage: Boolean
): LegalDisclaimerState {
    if (isPremium && isStreamingMessage) {
        delay(100)
    }
    // Visible only when streaming, non-premium and no progress bar.
    return LegalDisclaimerState(!(isProgressBarVisible || isPremium || !isStreamingMessage), hasResponseMessage)
}

/*
 * Stores the given page index as selectedPage in the onboarding state without checking its range.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding

import kotlinx.coroutines.flow.update

internal suspend fun TextToImageOnboardingViewModel.pageSelected(page: Int) {
    mutableState.update {
        it.copy(selectedPage = page)
    }
}

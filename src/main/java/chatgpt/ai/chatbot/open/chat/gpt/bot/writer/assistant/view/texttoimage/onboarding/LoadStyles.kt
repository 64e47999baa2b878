/*
 * Replaces the state's style list with the styles fetched from the local settings data source,
 * each one unselected, followed by the entries of `styles`.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TextToImageSettingsRepository
import kotlinx.coroutines.flow.update
import unnamed.StyleItemUi

internal suspend fun TextToImageOnboardingViewModel.loadStyles() {
    mutableState.update { state ->
        // Styles are fetched inside the update, so a retried update fetches them again
        val styleList = (generationRepository as TextToImageSettingsRepository).localDataSource.fetchStyles()
        state.copy(
            styleItemsUi = styleList.map {
                // Every loaded style starts unselected, so completeOnboarding finds no style until
                // styleItemClick marks one.
                StyleItemUi(
                    idKey = it.idKey,
                    titleTextRes = it.titleRes,
                    imageRes = it.imageRes,
                    selected = false
                )
            } + styles
        )
    }
}

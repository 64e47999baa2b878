/*
 * Selects the clicked style by idKey, rebuilding each style item with selected true only where its
 * idKey matches.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.onboarding

import kotlinx.coroutines.flow.update
import unnamed.StyleItemUi

internal suspend fun TextToImageOnboardingViewModel.styleItemClick(styleItemUi: StyleItemUi) {
    mutableState.update { state ->
        val styleItems = state.styleItemsUi.filterIsInstance<StyleItemUi>().map {
            StyleItemUi(
                idKey = it.idKey,
                titleTextRes = it.titleTextRes,
                imageRes = it.imageRes,
                selected = it.idKey.equals(styleItemUi.idKey)
            )
        }
        // Only StyleItemUi entries are rebuilt, and `styles` is appended after them, as in
        // loadStyles.
        state.copy(styleItemsUi = styleItems + styles)
    }
}

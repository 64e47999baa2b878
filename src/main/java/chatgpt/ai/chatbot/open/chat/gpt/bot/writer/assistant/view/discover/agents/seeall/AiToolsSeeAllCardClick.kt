/*
 * Logs a tap on an AI tool card, then hands the card and the view model's event flow to the chat
 * screen helper.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.agents.TapSource
import kotlinx.coroutines.launch
import unnamed.AgentToolCardUi

internal fun AiToolsSeeAllViewModel.onCardClick(
    card: AgentToolCardUi,
    feature: String
) {
    // This runs before the coroutine launches, so the tap is logged even if the launched work is
    // later cancelled.
    tapLoggerLazy.value.logTapTool(
        tool = feature,
        cardId = card.cardId,
        tapSource = TapSource.InnerScreen
    )
    // Because it runs in viewModelScope, the helper call is cancelled when the view model is
    // cleared.
    viewModelScope.launch {
        chatScreenHelper.onCardSelected(
            card = card,
            eventFlow = eventFlow
        )
    }
}

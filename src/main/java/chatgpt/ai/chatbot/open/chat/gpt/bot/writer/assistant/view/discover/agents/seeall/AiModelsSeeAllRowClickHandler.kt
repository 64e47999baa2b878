/*
 * Handles a tap on an AI model card. It tells the view model about the row click and logs the tap
 * with the screen name, card id and TapSource.InnerScreen. It then opens the bot chat using the
 * card's premium flag and the chatbot feature's type and CMS id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.agents.TapSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.BotFeature
import kotlinx.coroutines.launch
import unnamed.AgentModelCardUi

internal class AiModelsSeeAllRowClickHandler(
    private val viewModel: AiModelsSeeAllViewModel,
) : (AgentModelCardUi, String) -> Unit {
    override fun invoke(
        card: AgentModelCardUi,
        screenName: String,
    ) {
        viewModel.viewModelScope.launch { viewModel.onRowClick(card) }
        // Precondition: the card's feature must be BotFeature.ChatBot, or this cast throws
        // ClassCastException after the onRowClick coroutine has already been launched.
        val feature = card.feature as BotFeature.ChatBot
        viewModel.configLazy.value.logTapModel(screenName, card.id, TapSource.InnerScreen)
        val chatBotType = feature.chatBotType
        val isPremium = card.isPremium
        val cmsId = feature.getCmsId()
        // Navigation runs in its own coroutine on viewModelScope, separate from the onRowClick
        // one, and neither coroutine waits for the other.
        viewModel.viewModelScope.launch {
            viewModel.navigateToBotChat(isPremium, chatBotType, cmsId)
        }
    }
}

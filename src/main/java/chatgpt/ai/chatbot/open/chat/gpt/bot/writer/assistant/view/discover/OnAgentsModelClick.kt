/*
 * Saves the tapped agent model card's feature through the chat interactor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.AgentModelCardUi

suspend fun DiscoverViewModel.onAgentsModelClick(event: AgentModelCardUi) {
    chatInteractor.saveBotFeature(event.feature)
}

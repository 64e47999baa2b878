/*
 * Handles a tap on an agent tool card by saving its feature, then sending either a bot banner
 * event or a navigation event to the view.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import unnamed.AgentToolCardUi
import unnamed.NavigateToAgentsTool
import unnamed.ShowBanner

suspend fun DiscoverViewModel.onAgentsToolClick(tool: AgentToolCardUi) {
    chatInteractor.saveBotFeature(tool.feature)
    // The banner shows only for a premium tool while isLimitReached() is false; every other case
    // navigates.
    if (tool.isPremium && !isLimitReached()) {
        eventChannel.send(ShowBanner(BannerFromUi.BOT))
    } else {
        eventChannel.send(NavigateToAgentsTool(tool.feature))
    }
}

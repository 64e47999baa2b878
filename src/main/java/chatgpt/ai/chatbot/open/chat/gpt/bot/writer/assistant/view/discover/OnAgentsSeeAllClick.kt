package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import unnamed.OpenAgentsSeeAll

/**
 * Tells the view to open the full agents list via the event channel.
 */
suspend fun DiscoverViewModel.onAgentsSeeAllClick() {
    eventChannel.send(OpenAgentsSeeAll)
}

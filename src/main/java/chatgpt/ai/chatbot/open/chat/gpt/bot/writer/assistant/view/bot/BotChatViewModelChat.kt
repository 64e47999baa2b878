/*
 * Resets the view model's conversation from a Unit flow collector, emitting nothing.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.bot

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.chat(viewModel: BotChatViewModel) {
    viewModel.resetConversation()
}

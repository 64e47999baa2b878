/*
 * Suspending function object that resets the view model's conversation and returns that call's
 * result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch

internal class ResetConversationContinuation(private val viewModel: WebSearchChatViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.resetConversation()
    }
}

/*
 * Suspending call to the view model's message mapping with a null session, null messages and
 * false.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch

internal class MapMessagesUiContinuation(private val viewModel: WebSearchChatViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.mapMessagesUi(null, null, false)
    }
}

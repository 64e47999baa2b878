/*
 * Suspending function object that runs the view model's feature-lock check with false and returns
 * its result.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.websearch

internal class CheckIsFeatureLockedContinuation(private val viewModel: WebSearchChatViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.checkIsFeatureLocked(false)
    }
}

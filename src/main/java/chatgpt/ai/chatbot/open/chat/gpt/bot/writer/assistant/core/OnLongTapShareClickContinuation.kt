/*
 * Handles the long-tap share action by asking the view model to share the chat with the Response
 * source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource

internal class OnLongTapShareClickContinuation(
    private val viewModel: CoreChatViewModel
) {
    public suspend fun invokeSuspend(messageId: Long) {
        viewModel.shareChat(ShareChatSource.Response)
    }
}

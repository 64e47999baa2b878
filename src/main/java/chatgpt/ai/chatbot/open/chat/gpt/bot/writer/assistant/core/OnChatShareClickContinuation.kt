/*
 * Forwards a chat-screen share tap to the view model, tagging the share with the Chat source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource

internal class OnChatShareClickContinuation(
    private val viewModel: CoreChatViewModel
) {
    public suspend fun invokeSuspend() {
        viewModel.shareChat(ShareChatSource.Chat)
    }
}

/*
 * Looks up the current chat and emits a ShareChatEvent for it with the given source; nothing is
 * emitted when there is no current chat id or no stored chat for it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepositoryImpl
import event.ShareChatEvent

internal class OnShareTapBlock(
    private val viewModel: CoreChatViewModel,
    private val source: ShareChatSource,
) {
    public suspend fun run() {
        val id = viewModel.getCurrentChatId() ?: return
        val chat = (viewModel.chatRepository() as ChatRepositoryImpl).chatDao.getChat(id)
        if (chat != null) {
            viewModel.events.emit(ShareChatEvent(chat.chat, source))
        }
    }
}

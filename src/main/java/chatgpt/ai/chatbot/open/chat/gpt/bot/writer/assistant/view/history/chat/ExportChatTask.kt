/*
 * Looks up the history screen's chat and, if it exists, sends a request to share it with History
 * as the source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.chat.ShareChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import unnamed.ShareChatRequest

class ExportChatTask(private val viewModel: HistoryChatViewModel) {

    suspend fun run() {
        // The chat comes from the sync state by the first chat id; if getChat finds none, no share
        // event is sent.
        val chat = (viewModel.chatRepository as ChatRepository).chatSyncState.getChat(viewModel.awaitFirstChatId())
        if (chat != null) {
            viewModel.shareChatEvents.send(ShareChatRequest(chat.id, ShareChatSource.History))
        }
    }
}

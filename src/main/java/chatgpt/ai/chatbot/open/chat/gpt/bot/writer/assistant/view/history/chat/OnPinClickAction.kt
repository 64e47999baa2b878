/*
 * Reads the current chat settings once and emits a pin-change event carrying the pinned flag and
 * whether the chat type is CHAT.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import kotlinx.coroutines.flow.first
import unnamed.PinChanged

internal class OnPinClickAction(private val viewModel: HistoryChatViewModel) {
    suspend operator fun invoke() {
        val chatItem = viewModel.chatSettings.first()
        viewModel.sharedEvents.emit(PinChanged(chatItem.isPinned, chatItem.chatType == ChatType.CHAT))
    }
}

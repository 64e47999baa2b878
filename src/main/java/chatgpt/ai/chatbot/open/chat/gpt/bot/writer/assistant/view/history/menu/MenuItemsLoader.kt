package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuDialogViewModel.MenuItemUi
import kotlinx.coroutines.flow.k
import unnamed.AtomicUpdaterBase

/**
 * Emits the menu items available for the chat, or an empty set when the chat is not found.
 */
suspend fun loadMenuItems(viewModel: HistoryMenuDialogViewModel) {
    // Emits once per call. A missing chat yields an empty set, which hides every row.
    viewModel.eventFlow.emit(
        (viewModel.chatDataSource as ChatRepository)
            .getChatWithMessages(viewModel.chatId)
            .k()
            ?.let { (session, messages) ->
                val list = mutableListOf(
                    MenuItemUi.Pin,
                    MenuItemUi.Share,
                    MenuItemUi.Report,
                    MenuItemUi.Delete
                )
                // Music chats lose Share and Report and never get ChatSettings.
                if (session.chatType == ChatType.MUSIC) {
                    list.remove(MenuItemUi.Share)
                    list.remove(MenuItemUi.Report)
                } else if (session.chatType == ChatType.CHAT && !viewModel.featureConfig.isChatSettingsHidden()) {
                    // ChatSettings goes first, ahead of Pin.
                    list.add(0, MenuItemUi.ChatSettings)
                }
                // Share is dropped when only error or deep-search messages remain.
                if (AtomicUpdaterBase.requiresMessages(session) && messages
                        .filter { it.chatMessageStatus != ChatMessageStatus.Error && !it.isDeepSearchAnswer }
                        .isEmpty()
                ) {
                    list.remove(MenuItemUi.Share)
                }
                // Incognito chats never offer Report.
                if (session.isIncognitoChat) {
                    list.remove(MenuItemUi.Report)
                }
                list.w0()
            } ?: emptySet()
    )
}

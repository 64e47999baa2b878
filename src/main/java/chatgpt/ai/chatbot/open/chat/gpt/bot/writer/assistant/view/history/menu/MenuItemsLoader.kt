/*
 * Works out which history-menu rows apply to a chat and emits them as one set into the view
 * model's event flow, which the dialog collects. The result depends on the chat record, the chat's
 * messages and a remote config flag. launchLoadMenuItems runs the loading in the view model's
 * scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.menu.HistoryMenuViewModel.MenuItemUi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Emits the menu items available for the chat, or an empty set when the chat is not found.
 */
suspend fun loadMenuItems(viewModel: HistoryMenuViewModel) {
    @Suppress("UNCHECKED_CAST")
    (viewModel.mutableEvents as MutableSharedFlow<Set<MenuItemUi>>).emit(
        viewModel.chatDataSource
            .getChatById(viewModel.chatId)
            ?.let { it to viewModel.messagesDataSource.getAllChatMessagesByChatId(viewModel.chatId) }
            ?.let { (session, messages) ->
                val list = mutableListOf(
                    MenuItemUi.Pin,
                    MenuItemUi.Share,
                    MenuItemUi.Report,
                    MenuItemUi.Delete
                )
                // Music chats lose Share and Report. Plain chats get ChatSettings at the front
                // unless remote config hides it.
                if (session.chatType == ChatType.MUSIC) {
                    list.remove(MenuItemUi.Share)
                    list.remove(MenuItemUi.Report)
                } else if (session.chatType == ChatType.CHAT && !viewModel.remoteConfigSource.isChatSettingsHidden()) {
                    list.add(0, MenuItemUi.ChatSettings)
                }
                // Share stays only if at least one message is neither an error nor a deep-search
                // answer. For example, a plain chat that has only error messages ends as
                // {ChatSettings, Pin, Report, Delete}.
                if (messages
                        .filter { it.chatMessageStatus != ChatMessageStatus.Error && !it.isDeepSearchAnswer }
                        .isEmpty()
                ) {
                    list.remove(MenuItemUi.Share)
                }
                if (session.isIncognitoChat) {
                    list.remove(MenuItemUi.Report)
                }
                // The dialog only checks membership in this set, so the order of the items does
                // not affect what it shows.
                list.toSet()
            } ?: emptySet()
    )
}

/** Loads the rows in the view model's scope (from the view model's constructor). */
fun launchLoadMenuItems(viewModel: HistoryMenuViewModel) {
    viewModel.viewModelScope.launch { loadMenuItems(viewModel) }
}

/*
 * Maps a stored chat message to a display item for the read-only history view, using
 * ChatUiMapper.toChatItem with mostly fixed arguments. Each instance is bound to one chat record,
 * its view model and a premium status, so it can serve as a suspend mapping function over that
 * chat's messages.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.view.ViewAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.ImageLoadingStateUi
import unnamed.ChatItem
import unnamed.ChatMessage
import unnamed.ChatRecord
import unnamed.ChatUiMapper
import unnamed.ChatUiUtils

internal class HistoryChatViewModelMapReadOnlyMessages(
    private val chat: ChatRecord,
    private val viewModel: HistoryChatViewModel,
    private val premiumStatus: PremiumStatus
) : suspend (ChatMessage) -> ChatItem {
    override suspend fun invoke(message: ChatMessage): ChatItem {

        // Only three arguments vary: the waiting state comes from the chat's loading state, the
        // human-to-hybrid flag is read from current settings on each call, and the max length is
        // resolved from the chat's model and premium status.
        return ChatUiMapper.toChatItem(
            message,
            ChatUiUtils.isLoadingWaiting(chat.chatLoadingState),
            true,
            false,
            false,
            false,
            false,
            ImageLoadingStateUi.None,
            viewModel.settings().current().isHumanToHybrid(),
            false,
            false,
            null,
            listOf(
                ViewAction.REGENERATE,
                ViewAction.FOLLOW_UP
            ),
            viewModel.maxLengthResolver.resolve(
                chat.model,
                premiumStatus
            ),
            false,
            8448
        )
    }
}

/*
 * Recomputes the bottom-space expanded flag whenever a chat's loading state or a requested
 * expansion changes.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import kotlinx.coroutines.flow.update

import session.ChatSession

import utils.CollectionUtils

internal object BottomSpaceExpandedState {
    fun run(viewModel: CoreChatViewModel, chat: ChatSession?, isExpanded: Boolean) {
        // Loading forces true; otherwise both the old value and isExpanded must be true, so the
        // flag can stay true or turn false but never turns on.
        viewModel.isBottomSpaceExpanded.update {
            (chat?.loadingState?.let { state -> CollectionUtils.isInProgress(state) } == true) || (it && isExpanded)
        }
    }
}

/*
 * Forwards a refresh tap as a refresh-requested message action.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import actions.RefreshRequested

internal suspend fun CoreChatViewModel.onRefreshClicked() {
    _onMessageAction.emit(RefreshRequested)
}

/*
 * Builds a conversation header from the view model's chat fields and the formatted chat name, then
 * stores it in the presenter under headerKey.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat

import unnamed.ChatNameFormatter
import unnamed.ConversationHeader

internal fun DocMasterChatViewModel.applyConversationHeader() {
    val conversationHeader =
        ConversationHeader(chatName, chatId, temperature, sessionId, ChatNameFormatter.format(chatName))
    presenter.put(headerKey, conversationHeader)
}

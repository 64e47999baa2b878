/*
 * Turns a chat and its stored message rows into renderable form: the chat is mapped to a model,
 * each row is mapped, and failed or empty stopped messages are filtered out before both are
 * wrapped together. Returns null when the chat is absent or its model mapping yields null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import unnamed.ChatMessage
import unnamed.ChatMessageWithData
import unnamed.ChatWithMessages
import unnamed.CursorUtil
import unnamed.EntityMappers
import unnamed.RenderableChatMessages

internal fun renderableChatMessages(
    chat: ChatWithMessages?,
    messages: List<ChatMessageWithData>
): RenderableChatMessages? {
    if (chat == null) {
        return null
    }
    val chatModel = EntityMappers.toChatModel(chat)
    if (chatModel == null) {
        return null
    }
    val messagesModel = ArrayList<ChatMessage>()
    // Row order is kept, and a row the mapper turns into null is skipped rather than failing the
    // whole chat.
    for (msg in messages) {
        val messageModel = CursorUtil.toChatMessage(msg)
        if (messageModel != null) {
            messagesModel.add(messageModel)
        }
    }

    // Hide failed messages and stopped ones that have neither content nor attachments
    val filteredMessagesModel = ArrayList<ChatMessage>()
    for (message in messagesModel) {
        val status = message.chatMessageStatus
        // Any other status passes regardless of content, so an empty Processing message is still
        // shown, while a Stopped one with a single attachment is kept.
        if (status != ChatMessageStatus.GenerationFailed
                && (status != ChatMessageStatus.Stopped || message.hasContent || !message.attachments.isEmpty())) {
            filteredMessagesModel.add(message)
        }
    }

    return RenderableChatMessages(
            chatModel,
            filteredMessagesModel
    )
}

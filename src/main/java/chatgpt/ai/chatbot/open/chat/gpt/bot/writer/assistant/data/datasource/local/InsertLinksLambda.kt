/*
 * Looks up a message by id and, when one is found, stores each link item as a link row attached to
 * that message. Nothing is written when the lookup returns null.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import unnamed.ChatActionItem
import unnamed.ChatLinkDb

class InsertLinksLambda(
    private val datasource: ChatMessagesLocalDatasource,
    private val chatId: Long,
    private val links: ArrayList<ChatActionItem>,
    ) {
    suspend operator fun invoke() {
        // The chatId value is used as the lookup key, and each row takes its messageId from the
        // message that was found.
        datasource.getMessageById(chatId)?.let { message ->
            datasource.chatLinkDao.insertChatLinks(
                links.map { link ->
                    ChatLinkDb(
                        visibleLabel = link.visibleLabel,
                        messageId = message.id,
                        url = link.url,
                        source = link.source,
                        type = link.type,
                    )
                }
            )
        }
    }
}

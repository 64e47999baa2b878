/*
 * Marks the message row with the given database id as not sent, through messageDao.markNotSent.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage

import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.markUserMessageAsNotSent(`$this`:
    AssistantTextToImageMessageDatasource, messageId: Long): Unit = `$this`.messageDao.markNotSent(id = messageId)

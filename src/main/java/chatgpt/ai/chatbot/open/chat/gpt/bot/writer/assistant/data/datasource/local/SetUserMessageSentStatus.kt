package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

// The DAO takes the negated flag.
suspend fun ChatLocalDatasource.setUserMessageSentStatus(isSent: Boolean, messageId: Long) =
  messageDao.setUserMessageSentStatus(!isSent, messageId)

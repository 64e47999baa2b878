package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.limits

/** The name the limit repositories give the limits config store. */
typealias RemoteLimitConfigSource = ImagesLimitConfigLocalDatasource

package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatModel

/** The stored chat as a bot chat: its bot type and the CMS model id it was opened with. */
fun ChatRecord.toModel(): ChatModel = ChatModel(chatId, botType, cmsModelId)

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.FunctionScopeStateTypeDb

/**
 * Resets both function-scope loading states for this chat. Web search goes back to None;
 * image generation gets the update's default state.
 */
suspend fun ChatMessagesLocalDatasource.clearFunctionScopeLoadingStatesByChatId(
    chatId: Long
) {
    functionScopeStateDao.update(
        typeDb = FunctionScopeStateTypeDb.WEB_SEARCH,
        chatId = chatId,
        state = WebSearchLoadingState.None
    )
    functionScopeStateDao.update(
        typeDb = FunctionScopeStateTypeDb.IMAGE_GENERATE,
        chatId = chatId
    )
}

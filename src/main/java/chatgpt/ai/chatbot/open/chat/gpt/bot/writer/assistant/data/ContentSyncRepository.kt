package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ContentDataInteractor

/** The CMS content sync, whose state the discover home reloads its tab on. */
typealias ContentSyncRepository = ContentDataInteractor

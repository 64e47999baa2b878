/*
 * Registers a singleton ChatHistoryRepository whose three constructor arguments Koin resolves by
 * type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import G2.ChatHistoryRepository
import org.koin.dsl.module

val chatHistoryRepositoryModel = module {
    single<ChatHistoryRepository> { ChatHistoryRepository(get(), get(), get()) }
}

/*
 * Registers a singleton ChatRepository from the PrefsReader and one type-inferred dependency.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import C2.ChatRepository
import Y1.PrefsReader
import org.koin.dsl.module

val chatRepositoryModel = module {
    single<ChatRepository> { ChatRepository(get<PrefsReader>(), get()) }
}

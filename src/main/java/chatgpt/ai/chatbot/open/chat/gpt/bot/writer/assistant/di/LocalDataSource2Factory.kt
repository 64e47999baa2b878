/*
 * Registers a singleton LocalDataSource2 built on LocalStorage, and every consumer resolving it
 * receives this same instance.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import L0.LocalStorage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalDataSource2
import org.koin.dsl.module

val localDataSourceModel2 = module {
    single<LocalDataSource2> { LocalDataSource2(get<LocalStorage>()) }
}

/*
 * Registers a singleton AppPreferencesManager from LocalStorage and a second dependency that Koin
 * infers by parameter type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import L0.LocalStorage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.AppPreferencesManager
import org.koin.dsl.module

val appPreferencesModel = module {
    single<AppPreferencesManager> { AppPreferencesManager(get<LocalStorage>(), get()) }
}

/*
 * Registers a singleton LocalizationManager whose two constructor arguments Koin resolves from
 * their parameter types.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.LocalizationManager
import org.koin.dsl.module

val localizationModule = module {
    single<LocalizationManager> { LocalizationManager(get(), get()) }
}

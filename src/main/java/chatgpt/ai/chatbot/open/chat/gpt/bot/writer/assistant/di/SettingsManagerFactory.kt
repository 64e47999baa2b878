/*
 * Registers a singleton SettingsManager backed by the LocalStorage definition and shared by every
 * consumer that resolves it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import L0.LocalStorage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.SettingsManager
import org.koin.dsl.module

val userPreferenceModule = module {
    single<SettingsManager> { SettingsManager(get<LocalStorage>()) }
}

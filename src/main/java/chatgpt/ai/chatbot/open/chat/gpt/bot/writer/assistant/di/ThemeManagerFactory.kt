/*
 * Registers a singleton ThemeManager with one dependency that Koin resolves by type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.ThemeManager
import org.koin.dsl.module

val themeManagerModule = module {
    single<ThemeManager> { ThemeManager(get()) }
}

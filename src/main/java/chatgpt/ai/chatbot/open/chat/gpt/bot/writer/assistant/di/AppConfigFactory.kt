/*
 * Provides a singleton AppConfig with enabled set to true before any consumer receives it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.AppConfig
import org.koin.dsl.module

val appConfigModule = module {
    single<AppConfig> {
        AppConfig().apply {
            enabled = true
        }
    }
}

/*
 * Registers a singleton EventLogger with no dependencies, created on first lookup.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.EventLogger
import org.koin.dsl.module

val eventLoggerModule = module {
    single<EventLogger> { EventLogger() }
}

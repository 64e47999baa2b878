/*
 * Registers a singleton ClockProvider that needs no dependencies and is created on first lookup.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import e4.ClockProvider
import org.koin.dsl.module

val clockProviderModule = module {
    single<ClockProvider> { ClockProvider() }
}

/*
 * Registers a singleton ResourceProvider whose one dependency Koin resolves by type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.ResourceProvider
import org.koin.dsl.module

val resourceProviderModule = module {
    single<ResourceProvider> { ResourceProvider(get()) }
}

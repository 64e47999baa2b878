/*
 * Registers a singleton AppInitializer whose seven constructor arguments Koin resolves by type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.AppInitializer
import org.koin.dsl.module

val appInitializerModule = module {
    single<AppInitializer> { AppInitializer(get(), get(), get(),get(), get(), get(), get()) }
}

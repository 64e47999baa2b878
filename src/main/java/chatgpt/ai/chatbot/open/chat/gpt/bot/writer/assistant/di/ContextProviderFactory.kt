/*
 * Registers a singleton ContextProvider around the Android Context that the Koin graph supplies.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.ContextProvider
import android.content.Context
import org.koin.dsl.module

val contextProviderModule = module {
    single<ContextProvider> { ContextProvider(get<Context>()) }
}

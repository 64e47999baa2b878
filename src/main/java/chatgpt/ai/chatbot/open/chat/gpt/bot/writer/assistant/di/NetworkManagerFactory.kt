/*
 * Registers a singleton NetworkManager whose one argument Koin resolves by type on first lookup.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.NetworkManager
import org.koin.dsl.module

val networkManagerModel = module {
    single { NetworkManager(get()) }
}

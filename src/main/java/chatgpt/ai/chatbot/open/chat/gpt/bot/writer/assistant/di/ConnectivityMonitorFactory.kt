/*
 * Registers a singleton ConnectivityMonitor with one dependency that Koin resolves by type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.ConnectivityMonitor
import org.koin.dsl.module

val connectivityMonitorModule = module {
    single { ConnectivityMonitor(get()) }
}

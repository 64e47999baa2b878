/*
 * Registers a singleton AppUpdateManager whose one dependency Koin resolves by type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import e4.AppUpdateManager
import org.koin.dsl.module

val appUpdateModule = module {
    single { AppUpdateManager(get()) }
}

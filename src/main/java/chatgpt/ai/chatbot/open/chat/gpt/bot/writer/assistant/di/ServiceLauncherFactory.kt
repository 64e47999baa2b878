/*
 * Registers a singleton ServiceLauncher with two dependencies that Koin resolves by type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import M3.ServiceLauncher
import org.koin.dsl.module

val serviceLauncherModule = module {
    single<ServiceLauncher> { ServiceLauncher(get(), get()) }
}

/*
 * Registers a singleton DeviceInfoManager whose single constructor argument Koin resolves from its
 * parameter type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.DeviceInfoManager
import org.koin.dsl.module

val deviceInfoModule = module {
    single<DeviceInfoManager> { DeviceInfoManager(get()) }
}

/*
 * Registers a singleton ApiClientManager built on the HttpClientProvider, which another loaded
 * module must define.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import J2.HttpClientProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.ApiClientManager
import org.koin.dsl.module

val apiClientManagerModule = module {
    single<ApiClientManager> {
        ApiClientManager(get<HttpClientProvider>())
    }
}

/*
 * Registers a singleton ApiManager wired to the ApiService and FirebaseAuthHelper definitions in
 * the Koin graph.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import D2.FirebaseAuthHelper
import O2.ApiService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.ApiManager
import org.koin.dsl.module

val apisolesModule2 = module {
    // Created on first resolution, and later lookups return the same instance.
    single<ApiManager> {
        val apiService = get<ApiService>()
        val userPreferences = get<FirebaseAuthHelper>()
        ApiManager(apiService, userPreferences)
    }
}

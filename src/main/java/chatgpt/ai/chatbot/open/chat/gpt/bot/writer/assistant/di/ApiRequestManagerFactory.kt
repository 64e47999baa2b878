/*
 * Registers a singleton ApiRequestManager built from the FirebaseAuthHelper and RequestBuilder
 * definitions.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import D2.FirebaseAuthHelper
import J2.RequestBuilder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.ApiRequestManager
import org.koin.dsl.module

val apiManagerModule = module {
    single<ApiRequestManager> {
        val userPreferences = get<FirebaseAuthHelper>()
        val requestBuilder = get<RequestBuilder>()
        // Argument order matters: the auth helper goes first and the request builder second.
        ApiRequestManager(userPreferences, requestBuilder)
    }
}

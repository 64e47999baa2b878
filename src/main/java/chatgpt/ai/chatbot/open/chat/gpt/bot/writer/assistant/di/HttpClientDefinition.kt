/*
 * Koin definition lambda that creates an HttpClient needing no other dependencies.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import T2.HttpClient
import ke.ParametersHolder
import org.koin.core.scope.Scope

val HttpClientDefinition = { _: Scope, _: ParametersHolder -> HttpClient() }

/*
 * Koin definition factory that resolves WebSearchApi from the scope and passes it into a new
 * WebSearchLocalDataSource.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import database.WebSearchApi

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.websearch.WebSearchLocalDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault35 : Lambda<WebSearchLocalDataSource>(2), Function2<Scope, a_2, WebSearchLocalDataSource> {
   /**
    * Although the result is a local data source, its only input is the WebSearchApi lookup;
    * parameters is ignored.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): WebSearchLocalDataSource = WebSearchLocalDataSource(scope.get<WebSearchApi>())
}

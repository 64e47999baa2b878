/*
 * Koin definition factory that resolves an AssistantApi from the scope and wraps it in a
 * StorytellingRemoteDataSource.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import api.AssistantApi

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.storytelling.StorytellingRemoteDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault39 : Lambda<StorytellingRemoteDataSource>(2), Function2<Scope, a_2, StorytellingRemoteDataSource> {
   /**
    * parameters is not read, so the result depends on the AssistantApi binding alone; a missing
    * binding makes scope.get throw.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): StorytellingRemoteDataSource = StorytellingRemoteDataSource(scope.get<AssistantApi>())
}

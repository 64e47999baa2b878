/*
 * Koin definition factory that builds a ChatRemoteDataSource around the ChatApi resolved from the
 * scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import api.ChatApi

import chat.ChatRemoteDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault27 : Lambda<ChatRemoteDataSource>(2), Function2<Scope, a_2, ChatRemoteDataSource> {
   /**
    * parameters goes unused, so the result rests on the resolved ChatApi binding.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): ChatRemoteDataSource = ChatRemoteDataSource(scope.get<ChatApi>())
}

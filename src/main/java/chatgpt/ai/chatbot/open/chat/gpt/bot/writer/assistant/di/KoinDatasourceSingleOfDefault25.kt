/*
 * Koin definition factory that resolves a TaskApi from the given scope and wraps it in a new
 * TaskRemoteDataSource.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import api.TaskApi

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.task.TaskRemoteDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault25 : Lambda<TaskRemoteDataSource>(2), Function2<Scope, a_2, TaskRemoteDataSource> {
   /**
    * The parameters argument is never read, and scope.get throws if no TaskApi is registered.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): TaskRemoteDataSource = TaskRemoteDataSource(scope.get<TaskApi>())
}

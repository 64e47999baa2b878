/*
 * Koin definition factory that produces a TaskLocalDataSource from the TaskDao resolved in the
 * calling scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import database.TaskDao

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.task.TaskLocalDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault26 : Lambda<TaskLocalDataSource>(2), Function2<Scope, a_2, TaskLocalDataSource> {
   /**
    * Each call constructs a new instance and ignores parameters; a missing TaskDao binding makes
    * scope.get throw before the constructor runs.
    */
   override fun invoke(scope: Scope, parameters: a_2): TaskLocalDataSource =
      TaskLocalDataSource(scope.get<TaskDao>())
}

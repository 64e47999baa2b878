/*
 * Koin definition factory that builds a ChatDaoLocalDataSource from the ChatDao resolved in the
 * scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import database.ChatDao

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatDaoLocalDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault34 : Lambda<ChatDaoLocalDataSource>(2), Function2<Scope, a_2, ChatDaoLocalDataSource> {
   /**
    * parameters is unused, and a missing ChatDao binding makes scope.get throw before the
    * constructor runs.
    */
   override fun invoke(scope: Scope, parameters: a_2): ChatDaoLocalDataSource =
      ChatDaoLocalDataSource(scope.get<ChatDao>())
}

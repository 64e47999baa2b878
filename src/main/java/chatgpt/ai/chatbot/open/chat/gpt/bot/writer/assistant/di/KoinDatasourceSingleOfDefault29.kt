/*
 * Koin definition factory that creates a UserInfoLocalDataSource backed by the LocalStorage
 * resolved from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import storage.LocalStorage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.userinfo.UserInfoLocalDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault29 : Lambda<UserInfoLocalDataSource>(2), Function2<Scope, a_2, UserInfoLocalDataSource> {
   /**
    * Other factories here also request LocalStorage; whether they all receive one shared instance
    * depends on how that type is registered.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): UserInfoLocalDataSource = UserInfoLocalDataSource(scope.get<LocalStorage>())
}

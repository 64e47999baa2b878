/*
 * Koin definition factory that constructs a ChatLocalDataSource from the LocalStorage resolved in
 * the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import storage.LocalStorage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatLocalDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault32 : Lambda<ChatLocalDataSource>(2), Function2<Scope, a_2, ChatLocalDataSource> {
   /**
    * The LocalStorage comes from whichever scope Koin passes in, and parameters is ignored.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): ChatLocalDataSource = ChatLocalDataSource(scope.get<LocalStorage>())
}

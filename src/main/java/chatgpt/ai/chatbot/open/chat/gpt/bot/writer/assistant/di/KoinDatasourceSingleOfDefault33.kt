/*
 * Koin definition factory that wraps the LocalStorage resolved from the scope in a
 * StorageLocalDataSource.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import storage.LocalStorage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.StorageLocalDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault33 : Lambda<StorageLocalDataSource>(2), Function2<Scope, a_2, StorageLocalDataSource> {
   /**
    * Only one dependency is read: parameters is ignored, and scope.get throws if LocalStorage is
    * unbound.
    */
   override fun invoke(scope: Scope, parameters: a_2): StorageLocalDataSource =
      StorageLocalDataSource(scope.get<LocalStorage>())
}

/*
 * Koin definition factory that builds a SettingsLocalDataSource from a SettingsDao and a
 * TextToImageCache, each resolved from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import database.SettingsDao
import database.TextToImageCache

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.SettingsLocalDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault4 : Lambda<SettingsLocalDataSource>(2), Function2<Scope, a_2, SettingsLocalDataSource> {
   /**
    * The SettingsDao lookup runs before the TextToImageCache lookup, and a failure in either stops
    * construction; parameters is ignored.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): SettingsLocalDataSource = SettingsLocalDataSource(
      scope.get<SettingsDao>(),
      scope.get<TextToImageCache>()
   )
}

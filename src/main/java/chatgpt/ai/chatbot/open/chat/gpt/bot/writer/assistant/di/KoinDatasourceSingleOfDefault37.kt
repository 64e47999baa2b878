/*
 * Koin definition factory that constructs a TextToImageStorageDataSource over the LocalStorage
 * resolved from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import storage.LocalStorage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.texttoimage.TextToImageStorageDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault37 : Lambda<TextToImageStorageDataSource>(2), Function2<Scope, a_2, TextToImageStorageDataSource> {
   /**
    * parameters is ignored, and the constructor receives only LocalStorage, unlike the factories
    * here that also resolve TextToImageCache.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): TextToImageStorageDataSource = TextToImageStorageDataSource(scope.get<LocalStorage>())
}

/*
 * Koin definition factory that builds a StorytellingLocalDataSource from two scope lookups: a
 * StorytellingDao and a TextToImageCache.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import database.StorytellingDao
import database.TextToImageCache

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.StorytellingLocalDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault36 : Lambda<StorytellingLocalDataSource>(2), Function2<Scope, a_2, StorytellingLocalDataSource> {
   /**
    * Arguments are evaluated left to right, so the StorytellingDao is resolved first; if either
    * lookup throws, no instance is created.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): StorytellingLocalDataSource =
      StorytellingLocalDataSource(scope.get<StorytellingDao>(), scope.get<TextToImageCache>())
}

/*
 * Koin definition factory that builds an ImageRepository from an ApiService and an ImageApi, both
 * resolved from the scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import api.ApiService
import api.ImageApi

import image.ImageRepository

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault38 : Lambda<ImageRepository>(2), Function2<Scope, a_2, ImageRepository> {
   /**
    * ApiService is resolved before ImageApi, and parameters is unused.
    */
   override fun invoke(
      scope: Scope,
      parameters: a_2
   ): ImageRepository = ImageRepository(scope.get<ApiService>(), scope.get<ImageApi>())
}

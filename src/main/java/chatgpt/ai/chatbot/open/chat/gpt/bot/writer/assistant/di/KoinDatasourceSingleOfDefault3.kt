/*
 * Koin definition factory that builds an ApiCallAdapter from the HttpCallFactory found in the
 * scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import network.ApiCallAdapter

import http.HttpCallFactory

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import ke.a_2

import org.koin.core.scope.Scope

class KoinDatasourceSingleOfDefault3 : Lambda<ApiCallAdapter>(2), Function2<Scope, a_2, ApiCallAdapter> {
   /**
    * parameters is ignored, and construction needs only the resolved HttpCallFactory.
    */
   override fun invoke(scope: Scope, parameters: a_2): ApiCallAdapter =
      ApiCallAdapter(scope.get<HttpCallFactory>())
}

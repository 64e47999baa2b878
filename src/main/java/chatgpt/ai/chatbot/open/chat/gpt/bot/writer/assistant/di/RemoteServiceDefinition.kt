/*
 * Builds a RemoteService for Koin around the ApiService resolved from the scope passed to invoke.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import E2.ApiService
import F3.RemoteService
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

class RemoteServiceDefinition : Function2<Scope, ParametersHolder, RemoteService> {
  /**
   * Scope.get throws if no ApiService definition can be resolved.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder
  ): RemoteService = RemoteService(p1.get<ApiService>())

}

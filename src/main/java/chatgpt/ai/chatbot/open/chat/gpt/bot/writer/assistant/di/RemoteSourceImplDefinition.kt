/*
 * Builds a RemoteSourceImpl for Koin from the ApiService resolved out of the given scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import E2.ApiService
import J3.RemoteSourceImpl
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

class RemoteSourceImplDefinition : Function2<Scope, ParametersHolder, RemoteSourceImpl> {
  /**
   * Each invoke makes a new instance, and get throws if there is no ApiService definition.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder
  ): RemoteSourceImpl = RemoteSourceImpl(p1.get<ApiService>())
}

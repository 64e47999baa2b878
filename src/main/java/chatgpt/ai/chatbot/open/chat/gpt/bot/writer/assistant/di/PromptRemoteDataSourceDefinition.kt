/*
 * Builds a PromptRemoteDataSource for Koin, supplying the AssistantApi it depends on from the
 * scope given to invoke.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import E2.AssistantApi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.prompt.PromptRemoteDataSource
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

class PromptRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, PromptRemoteDataSource> {
  /**
   * Each invoke constructs a new instance, and get throws if AssistantApi has no definition.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder
  ): PromptRemoteDataSource = PromptRemoteDataSource(p1.get<AssistantApi>())
}

/*
 * Builds a LocalDataSource for Koin around the LocalStorage resolved from the given scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import L0.LocalStorage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalDataSource
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

class LocalDataSourceDefinition : Function2<Scope, ParametersHolder, LocalDataSource> {
  /**
   * Each invoke makes a new instance, and get throws if there is no LocalStorage definition.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder
  ): LocalDataSource = LocalDataSource(p1.get<LocalStorage>())
}

/*
 * Builds a DocMasterRemoteDataSource for Koin, resolving its ApiService and ConfigStore from the
 * supplied scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import E2.ApiService
import E2.ConfigStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.docmaster.DocMasterRemoteDataSource
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

class DocMasterRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, DocMasterRemoteDataSource> {
  /**
   * ApiService is resolved before ConfigStore, and a missing definition for either makes get
   * throw.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder
  ): DocMasterRemoteDataSource = DocMasterRemoteDataSource(p1.get<ApiService>(), p1.get<ConfigStore>())

}

/*
 * Builds a PurchaseRepository for Koin from an HttpClient and Preferences, both resolved from the
 * supplied scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import Qc.Preferences
import S2.PurchaseRepository
import T2.HttpClient
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

class PurchaseRepositoryDefinition : Function2<Scope, ParametersHolder, PurchaseRepository> {
  /**
   * HttpClient is resolved first, then Preferences, and a missing definition for either makes get
   * throw.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder
  ): PurchaseRepository = PurchaseRepository(p1.get<HttpClient>(), p1.get<Preferences>())
}

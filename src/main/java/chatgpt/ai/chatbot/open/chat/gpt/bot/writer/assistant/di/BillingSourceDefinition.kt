/*
 * Builds a BillingSource for Koin, taking its HttpClient from the scope passed to invoke.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import S2.BillingSource
import T2.HttpClient
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

class BillingSourceDefinition : Function2<Scope, ParametersHolder, BillingSource> {
  override fun invoke(p1: Scope, p2: ParametersHolder): BillingSource {
    // Scope.get throws if no HttpClient definition can be resolved.
    return BillingSource(p1.get<HttpClient>())
  }
}

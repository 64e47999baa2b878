/*
 * Builds a PremiumStatusSource for Koin from the HttpClient resolved out of the scope passed to
 * invoke.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import S2.PremiumStatusSource
import T2.HttpClient
import ke.ParametersHolder
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

class PremiumStatusSourceDefinition : Function2<Scope, ParametersHolder, PremiumStatusSource> {
  override fun invoke(p1: Scope, p2: ParametersHolder): PremiumStatusSource {
    // Scope.get throws if no HttpClient definition can be resolved.
    return PremiumStatusSource(p1.get<HttpClient>())
  }
}

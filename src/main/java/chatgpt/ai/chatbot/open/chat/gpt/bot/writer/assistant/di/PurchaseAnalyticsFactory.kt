/*
 * Builds a PurchaseAnalytics whenever the Koin scope invokes this factory, taking its preferences
 * dependency from that scope by the inferred type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import analytics.PurchaseAnalytics

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class PurchaseAnalyticsFactory : Function2<Scope, ParametersHolder, PurchaseAnalytics> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PurchaseAnalytics {
        return PurchaseAnalytics(
            preferences = scope.get(),
        )
    }
}

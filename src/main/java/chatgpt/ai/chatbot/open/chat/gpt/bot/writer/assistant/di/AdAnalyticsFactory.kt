/*
 * Creates an AdAnalytics from a context and preferences, each looked up in the Koin scope by the
 * type its constructor parameter expects.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import analytics.AdAnalytics

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class AdAnalyticsFactory : Function2<Scope, ParametersHolder, AdAnalytics> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AdAnalytics {
        return AdAnalytics(
            context = scope.get(),
            preferences = scope.get(),
        )
    }
}

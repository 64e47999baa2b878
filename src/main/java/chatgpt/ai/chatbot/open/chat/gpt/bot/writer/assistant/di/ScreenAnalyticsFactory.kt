/*
 * Builds a ScreenAnalytics whenever the Koin scope invokes this factory, taking its preferences
 * dependency from that scope by the inferred type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import analytics.ScreenAnalytics

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class ScreenAnalyticsFactory : Function2<Scope, ParametersHolder, ScreenAnalytics> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ScreenAnalytics {
        return ScreenAnalytics(
            preferences = scope.get(),
        )
    }
}

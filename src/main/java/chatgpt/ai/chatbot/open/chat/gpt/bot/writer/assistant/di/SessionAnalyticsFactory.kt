/*
 * Builds a SessionAnalytics whenever the Koin scope invokes this factory, taking its preferences
 * dependency from that scope by the inferred type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import analytics.SessionAnalytics

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class SessionAnalyticsFactory : Function2<Scope, ParametersHolder, SessionAnalytics> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SessionAnalytics {
        return SessionAnalytics(
            preferences = scope.get(),
        )
    }
}

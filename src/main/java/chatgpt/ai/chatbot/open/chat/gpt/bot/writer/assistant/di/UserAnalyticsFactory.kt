/*
 * Builds a UserAnalytics whenever the Koin scope invokes this factory, taking its preferences
 * dependency from that scope by inferred type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import analytics.UserAnalytics

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class UserAnalyticsFactory : Function2<Scope, ParametersHolder, UserAnalytics> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): UserAnalytics {
        return UserAnalytics(
            preferences = scope.get(),
        )
    }
}

/*
 * Builds an ActivityAnalytics whenever the Koin scope invokes this factory, taking its preferences
 * dependency from that scope by the inferred type.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import analytics.ActivityAnalytics

import parameters.ParametersHolder

import org.koin.core.scope.Scope

class ActivityAnalyticsFactory : Function2<Scope, ParametersHolder, ActivityAnalytics> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ActivityAnalytics {
        return ActivityAnalytics(
            preferences = scope.get(),
        )
    }
}

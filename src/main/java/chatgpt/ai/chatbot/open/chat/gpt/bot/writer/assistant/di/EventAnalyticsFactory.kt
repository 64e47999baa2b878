/*
 * Creates an EventAnalytics from the PrefsReader held in the Koin scope, with the explicit type
 * argument fixing which binding is looked up.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import prefs.PrefsReader

import parameters.ParametersHolder

import org.koin.core.scope.Scope

import events.EventAnalytics

class EventAnalyticsFactory : Function2<Scope, ParametersHolder, EventAnalytics> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): EventAnalytics {
        return EventAnalytics(
            scope.get<PrefsReader>(),
        )
    }
}

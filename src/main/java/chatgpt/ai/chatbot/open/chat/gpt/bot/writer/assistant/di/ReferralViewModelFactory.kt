/*
 * Creates a ReferralViewModel from six positional dependencies: the chat history interactor,
 * referral repository, config store, usage tracker, analytics tracker and remote config. Each
 * comes from a scope.a call given two nulls and the class. The finished view model is handed back
 * as Any through the Function2 invoke contract.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ConfigStore
import analytics.AnalyticsTracker
import analytics.RemoteConfig
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatHistoryInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.referral.ReferralViewModel
import referral.ReferralRepository
import ads.UsageTracker
import parameters.DefinitionParameters
import org.koin.core.scope.Scope

class ReferralViewModelFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): Any{
        return ReferralViewModel(
            scope.a(null, null, ChatHistoryInteractor::class),
            scope.a(null, null, ReferralRepository::class),
            scope.a(null, null, ConfigStore::class),
            scope.a(null, null, UsageTracker::class),
            scope.a(null, null, AnalyticsTracker::class),
            scope.a(null, null, RemoteConfig::class)
        )
    }
}

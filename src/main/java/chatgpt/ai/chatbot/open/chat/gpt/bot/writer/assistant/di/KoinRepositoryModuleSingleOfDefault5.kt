/*
 * Builds a BotRepository from ten collaborators, each obtained by a call on the Koin scope with
 * its class and then cast to it. They cover a coroutine scope and a Context, account and Firebase
 * auth sources, general and bot-subscription analytics trackers, and subscription, premium-status,
 * purchase and billing sources. The finished object leaves through the Function2 contract typed as
 * Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import analytics.AnalyticsTracker
import android.content.Context
import auth.FirebaseAuthSource
import auth.SubscriptionRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.BotRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.account.AccountDataSource
import config.BotSubscriptionAnalyticsTracker
import coroutines.AppCoroutineScope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import params.InjectionParameters
import purchase.BillingSource
import purchase.PremiumStatusSource
import purchase.PurchaseRepository

/** Koin `single` definition of koinRepositoryModule that builds [BotRepository]. */
class KoinRepositoryModuleSingleOfDefault5 : Lambda<Any>(2), Function2<Scope, InjectionParameters, Any> {

    /**
     * The scope calls run in the written order, AppCoroutineScope first, and the first null or
     * mistyped result throws at its cast and skips the rest. Unlike the ChatRepository list,
     * AppCoroutineScope comes before Context here, so each list must follow its own constructor's
     * parameter order.
     */
    override operator fun invoke(scope: Scope, parameters: InjectionParameters): Any =
        BotRepository(
            scope.a(null, null, AppCoroutineScope::class) as AppCoroutineScope,
            scope.a(null, null, Context::class) as Context,
            scope.a(null, null, AccountDataSource::class) as AccountDataSource,
            scope.a(null, null, AnalyticsTracker::class) as AnalyticsTracker,
            scope.a(null, null, SubscriptionRepository::class) as SubscriptionRepository,
            scope.a(null, null, FirebaseAuthSource::class) as FirebaseAuthSource,
            scope.a(null, null, PremiumStatusSource::class) as PremiumStatusSource,
            scope.a(null, null, PurchaseRepository::class) as PurchaseRepository,
            scope.a(null, null, BillingSource::class) as BillingSource,
            scope.a(null, null, BotSubscriptionAnalyticsTracker::class) as BotSubscriptionAnalyticsTracker
        )
}

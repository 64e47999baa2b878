/*
 * Supplies HistoryViewModel instances, each built from an AnalyticsTracker, a LocalDataSource and
 * a HistoryStore taken from the given Koin Scope.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.HistoryStore

import account.AnalyticsTracker

import history.HistoryViewModel

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.LocalDataSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

import parameters.ViewModelParameters

class HistoryViewModelDefinition : Lambda<HistoryViewModel>(2), Function2<Scope, ViewModelParameters, HistoryViewModel> {
    /**
     * The arguments are positional, so their order must match the HistoryViewModel constructor.
     * Each cast fails with ClassCastException if the scope returns a mismatched type.
     */
    override fun invoke(p1: Scope, p2: ViewModelParameters): HistoryViewModel =
        HistoryViewModel(
            p1.a(null, null, AnalyticsTracker::class) as AnalyticsTracker,
            p1.a(null, null, LocalDataSource::class) as LocalDataSource,
            p1.a(null, null, HistoryStore::class) as HistoryStore
        )
}

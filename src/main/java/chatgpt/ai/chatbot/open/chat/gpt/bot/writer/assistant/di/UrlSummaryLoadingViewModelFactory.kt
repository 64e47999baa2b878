/*
 * Supplies a UrlSummaryLoadingViewModel to the Koin container. It resolves a String and six
 * repositories and services from the Scope, then passes them to the constructor in declared order.
 * The params argument is not consulted, so the whole input set comes from the container graph.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import data.ApiService
import data.FileRepository

import core.AnalyticsTracker

import repository.BannerRepository
import repository.TemplateRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.url.loading.UrlSummaryLoadingViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

class UrlSummaryLoadingViewModelFactory : Lambda<Any?>(2), Function2<Scope, ke.a_2, Any?> {
    override fun invoke(scope: Scope, params: ke.a_2): Any {
        // The leading String is resolved by type alone from the scope, not from params. Any
        // unqualified String definition reachable here is the one that gets passed in.
        return UrlSummaryLoadingViewModel(
            scope.get<String>(null, null) as String,
            scope.get<TemplateRepository>(null, null) as TemplateRepository,
            scope.get<BannerRepository>(null, null) as BannerRepository,
            scope.get<FileRepository>(null, null) as FileRepository,
            scope.get<ChatInteractor2>(null, null) as ChatInteractor2,
            scope.get<ApiService>(null, null) as ApiService,
            scope.get<AnalyticsTracker>(null, null) as AnalyticsTracker
        )
    }
}

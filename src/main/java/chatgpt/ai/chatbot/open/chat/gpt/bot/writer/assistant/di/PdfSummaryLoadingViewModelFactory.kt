/*
 * Supplies the Koin container with a PdfSummaryLoadingViewModel. It resolves a String plus seven
 * repositories and services from the current Scope, then hands them to the constructor in a fixed
 * order. Nothing is taken from the second invoke argument, so the view model depends entirely on
 * what the scope graph can provide at creation time.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import data.ApiService
import data.FileRepository

import core.AnalyticsTracker
import core.BillingRepository

import repository.BannerRepository
import repository.ConfigRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.pdf.loading.PdfSummaryLoadingViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

class PdfSummaryLoadingViewModelFactory : Lambda<Any?>(2), Function2<Scope, ke.a_2, Any?> {
    override fun invoke(scope: Scope, params: ke.a_2): Any {
        // The first argument is a bare String looked up by type only. It comes from whatever
        // unqualified String definition the scope exposes, not from the ignored params argument.
        return PdfSummaryLoadingViewModel(
            scope.get<String>(null, null) as String,
            scope.get<ConfigRepository>(null, null) as ConfigRepository,
            scope.get<BillingRepository>(null, null) as BillingRepository,
            scope.get<FileRepository>(null, null) as FileRepository,
            scope.get<BannerRepository>(null, null) as BannerRepository,
            scope.get<ChatInteractor2>(null, null) as ChatInteractor2,
            scope.get<ApiService>(null, null) as ApiService,
            scope.get<AnalyticsTracker>(null, null) as AnalyticsTracker
        )
    }
}

/*
 * Creates a PhotoCasesLoadingViewModel for Koin. The ImageRecognitionData input and five services,
 * including image, banner and API access plus two analytics types, are all resolved from the Scope
 * by type. They are passed positionally to the constructor.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import data.ApiService
import data.ImageRepository

import core.AnalyticsTracker

import repository.AnalyticsRepository2
import repository.BannerRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.ImageRecognitionData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.loading.PhotoCasesLoadingViewModel

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.scope.Scope

class PhotoCasesLoadingViewModelFactory : Lambda<Any?>(2), Function2<Scope, ke.a_2, Any?> {
    override fun invoke(scope: Scope, params: ke.a_2): Any {
        // ImageRecognitionData is fetched as a container definition rather than read from the
        // params argument. A matching unqualified binding must therefore exist in this scope
        // whenever the view model is requested.
        return PhotoCasesLoadingViewModel(
            scope.get<ImageRecognitionData>(null, null) as ImageRecognitionData,
            scope.get<AnalyticsRepository2>(null, null) as AnalyticsRepository2,
            scope.get<ImageRepository>(null, null) as ImageRepository,
            scope.get<BannerRepository>(null, null) as BannerRepository,
            scope.get<ApiService>(null, null) as ApiService,
            scope.get<AnalyticsTracker>(null, null) as AnalyticsTracker
        )
    }
}

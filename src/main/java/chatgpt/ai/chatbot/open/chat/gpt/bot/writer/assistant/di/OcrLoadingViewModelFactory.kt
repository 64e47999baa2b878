/*
 * Builds an OcrLoadingViewModel from a dependency scope: six values are fetched by type, cast, and
 * passed in constructor order, and the object is returned as Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ApiService
import settings.PromptSettings

import services.AnalyticsTracker
import services.LoggingService

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ReadAppConfigInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.loading.OcrLoadingViewModel

import reflection.ClassReferences

import org.koin.core.scope.Scope

import parameters.InjectionParameters

class OcrLoadingViewModelFactory : Function2<Scope, InjectionParameters, Any> {
    override fun invoke(scope: Scope, params: InjectionParameters): Any {
        // The first argument is resolved by the String class alone, the same way as the services
        // below it. Whatever String the scope yields for that type becomes the constructor's first
        // parameter, and the cast throws if it yields null.
        return OcrLoadingViewModel(
            scope.a(null, null, ClassReferences.factory.kotlinClass(String::class.java)) as String,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ApiService::class.java)) as ApiService,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ReadAppConfigInteractor::class.java)) as ReadAppConfigInteractor,
            scope.a(null, null, ClassReferences.factory.kotlinClass(LoggingService::class.java)) as LoggingService,
            scope.a(null, null, ClassReferences.factory.kotlinClass(PromptSettings::class.java)) as PromptSettings,
            scope.a(null, null, ClassReferences.factory.kotlinClass(AnalyticsTracker::class.java)) as AnalyticsTracker,
        )
    }
}

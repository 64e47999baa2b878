/*
 * Builds an OcrChatViewModel from a dependency scope by resolving seven dependencies, casting each
 * to its constructor parameter type, and returning the new object as Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ApiService
import settings.ChatSettings
import settings.PromptSettings

import repository.FeedbackRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ReadAppConfigInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.TextUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.ocr.chat.OcrChatViewModel

import reflection.ClassReferences

import org.koin.core.scope.Scope

import parameters.InjectionParameters

/**
 * Used as a plain two-argument function, and each call yields a fresh OcrChatViewModel.
 */
class OcrChatViewModelFactory : Function2<Scope, InjectionParameters, Any> {
    override fun invoke(scope: Scope, params: InjectionParameters): Any {
        // Lookups are evaluated left to right, so if resolving ReadAppConfigInteractor throws, no
        // later dependency is requested. Each cast throws if the result is null or of another
        // type. The trailing comma after the last argument is allowed by Kotlin and changes
        // nothing.
        return OcrChatViewModel(
            scope.a(
                null, null, ClassReferences.factory.kotlinClass(ReadAppConfigInteractor::class.java)
            ) as ReadAppConfigInteractor,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ChatInteractor2::class.java)) as ChatInteractor2,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ApiService::class.java)) as ApiService,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ChatSettings::class.java)) as ChatSettings,
            scope.a(null, null, ClassReferences.factory.kotlinClass(FeedbackRepository::class.java)) as FeedbackRepository,
            scope.a(null, null, ClassReferences.factory.kotlinClass(PromptSettings::class.java)) as PromptSettings,
            scope.a(null, null, ClassReferences.factory.kotlinClass(TextUseCase::class.java)) as TextUseCase,
        )
    }
}

/*
 * Builds a PdfChatViewModel from a dependency scope: invoke resolves seven dependencies one after
 * another, casts each to its declared type, and returns the new view model typed as Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ApiService
import settings.ChatSettings
import settings.PromptSettings

import repository.ConfigRepository
import repository.FeedbackRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.TextUseCase

import reflection.ClassReferences

import org.koin.core.scope.Scope

import parameters.InjectionParameters

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.summarization.pdf.chat.PdfChatViewModel

class PdfChatViewModelFactory : Function2<Scope, InjectionParameters, Any> {
    override fun invoke(scope: Scope, params: InjectionParameters): Any {
        // Arguments match the constructor by position. The seven types are distinct, so a swap
        // fails to compile, but a new constructor parameter needs its own lookup at the same
        // position. Any failed lookup or cast aborts the call before the object is created.
        return PdfChatViewModel(
            scope.a(null, null, ClassReferences.factory.kotlinClass(ConfigRepository::class.java)) as ConfigRepository,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ChatInteractor2::class.java)) as ChatInteractor2,
            scope.a(null, null, ClassReferences.factory.kotlinClass(FeedbackRepository::class.java)) as FeedbackRepository,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ApiService::class.java)) as ApiService,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ChatSettings::class.java)) as ChatSettings,
            scope.a(null, null, ClassReferences.factory.kotlinClass(PromptSettings::class.java)) as PromptSettings,
            scope.a(null, null, ClassReferences.factory.kotlinClass(TextUseCase::class.java)) as TextUseCase
        )
    }
}

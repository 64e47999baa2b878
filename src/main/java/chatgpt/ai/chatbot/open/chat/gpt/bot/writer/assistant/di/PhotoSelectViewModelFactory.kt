/*
 * Builds a PhotoSelectViewModel from a dependency scope by resolving five dependencies by type,
 * casting them, and passing them in constructor order, and returns the object as Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import repository.AnalyticsRepository2
import repository.ChatRepository
import repository.ProfileStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.PromptTemplateUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.select.PhotoSelectViewModel
import reflection.ClassReferences
import org.koin.core.scope.Scope
import parameters.InjectionParameters

class PhotoSelectViewModelFactory : Function2<Scope, InjectionParameters, Any> {
    override fun invoke(scope: Scope, params: InjectionParameters): Any {
        // A new view model is created on each call. Lookups run left to right, and the first one
        // that throws, or that yields null or a wrong type, ends the call.
        return PhotoSelectViewModel(
            scope.a(null, null, ClassReferences.factory.kotlinClass(ChatRepository::class.java)) as ChatRepository,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ProfileStore::class.java)) as ProfileStore,
            scope.a(null, null, ClassReferences.factory.kotlinClass(PromptTemplateUseCase::class.java)) as PromptTemplateUseCase,
            scope.a(null, null, ClassReferences.factory.kotlinClass(AnalyticsRepository2::class.java)) as AnalyticsRepository2,
            scope.a(null, null, ClassReferences.factory.kotlinClass(FirebaseDataSource::class.java)) as FirebaseDataSource,
        )
    }
}

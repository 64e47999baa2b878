/*
 * Builds a HistoryViewModel from a dependency scope. invoke is the only entry point: it asks the
 * scope for eighteen dependencies, one per constructor parameter, each found by a class reference
 * built from that type's Java class. It then casts each result to its type and passes it on in
 * order. The finished object is returned typed as Any, so the caller must cast it back.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ChatSettings
import settings.HistorySettings
import settings.ImageSettings
import settings.LanguageSettings
import settings.ToolSettings
import settings.UserSettings

import services.ServiceLauncher

import repository.ChatRepository
import repository.HistoryRepository
import repository.ImageGenerationRepository
import repository.NotificationRepository
import repository.ProfileStore
import repository.SubscriptionRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatHistoryInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ImageStorageInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.PromptTemplateUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history.HistoryViewModel

import reflection.ClassReferences

import org.koin.core.scope.Scope

import parameters.InjectionParameters

/**
 * Implements Function2, so it can be passed anywhere a two-argument function from Scope and
 * InjectionParameters to Any is expected, and calling the object runs invoke.
 */
class HistoryViewModelFactory : Function2<Scope, InjectionParameters, Any> {
    /**
     * Lookups run left to right in argument order, so the first lookup or cast that throws stops
     * construction before the view model exists, and no later dependency is requested.
     */
    override fun invoke(scope: Scope, params: InjectionParameters): Any {
        // Each cast throws at run time if the scope returns null or an object of another type.
        // Arguments are positional: reordering two of different types fails to compile. Adding a
        // constructor parameter means adding a lookup at the same position here.
        return HistoryViewModel(
            scope.a(null, null, ClassReferences.factory.kotlinClass(ChatInteractor2::class.java)) as ChatInteractor2,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ProfileStore::class.java)) as ProfileStore,
            scope.a(null, null, ClassReferences.factory.kotlinClass(SubscriptionRepository::class.java)) as SubscriptionRepository,
            scope.a(
                null, null, ClassReferences.factory.kotlinClass(
                    NotificationRepository::class.java
                )
            ) as NotificationRepository,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ToolSettings::class.java)) as ToolSettings,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ChatSettings::class.java)) as ChatSettings,
            scope.a(null, null, ClassReferences.factory.kotlinClass(FirebaseDataSource::class.java)) as FirebaseDataSource,
            scope.a(
                null, null, ClassReferences.factory.kotlinClass(
                    ImageGenerationRepository::class.java
                )
            ) as ImageGenerationRepository,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ImageSettings::class.java)) as ImageSettings,
            scope.a(null, null, ClassReferences.factory.kotlinClass(HistorySettings::class.java)) as HistorySettings,
            scope.a(
                null, null, ClassReferences.factory.kotlinClass(
                    ChatHistoryInteractor::class.java
                )
            ) as ChatHistoryInteractor,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ChatRepository::class.java)) as ChatRepository,
            scope.a(null, null, ClassReferences.factory.kotlinClass(UserSettings::class.java)) as UserSettings,
            scope.a(null, null, ClassReferences.factory.kotlinClass(HistoryRepository::class.java)) as HistoryRepository,
            scope.a(
                null, null, ClassReferences.factory.kotlinClass(
                    ImageStorageInteractor::class.java
                )
            ) as ImageStorageInteractor,
            scope.a(null, null, ClassReferences.factory.kotlinClass(LanguageSettings::class.java)) as LanguageSettings,
            scope.a(
                null, null, ClassReferences.factory.kotlinClass(
                    PromptTemplateUseCase::class.java
                )
            ) as PromptTemplateUseCase,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ServiceLauncher::class.java)) as ServiceLauncher
        )
    }

}

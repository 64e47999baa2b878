/*
 * Builds a DocumentViewModel from a dependency scope: the single invoke call fetches four
 * dependencies from the scope in constructor order, casts each to its declared type, and returns
 * the new object typed as Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ThemeSettings

import repository.ChatRepository
import repository.OnboardingRepository
import repository.ProfileStore

import reflection.ClassReferences

import org.koin.core.scope.Scope

import document.DocumentViewModel

import parameters.InjectionParameters

class DocumentViewModelFactory : Function2<Scope, InjectionParameters, Any> {
    override fun invoke(scope: Scope, params: InjectionParameters): Any {
        // A new view model is built on every call, and the arguments are positional, so their
        // order must match the constructor's parameters.
        return DocumentViewModel(
            scope.a(null, null, ClassReferences.factory.kotlinClass(ThemeSettings::class.java)) as ThemeSettings,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ProfileStore::class.java)) as ProfileStore,
            scope.a(
                null, null, ClassReferences.factory.kotlinClass(
                    OnboardingRepository::class.java
                )
            ) as OnboardingRepository,
            scope.a(
                null, null, ClassReferences.factory.kotlinClass(
                    ChatRepository::class.java
                )
            ) as ChatRepository,
        )
    }
}

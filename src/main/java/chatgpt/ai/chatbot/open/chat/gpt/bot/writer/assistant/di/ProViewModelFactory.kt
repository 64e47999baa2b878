/*
 * Builds a ProViewModel from a dependency scope, resolving a PromptRepository, a ProfileStore and
 * ProSettings by type and passing them in that order, and returns it as Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.ProSettings

import repository.PromptRepository
import repository.ProfileStore

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro.ProViewModel

import reflection.ClassReferences

import org.koin.core.scope.Scope

import parameters.InjectionParameters

class ProViewModelFactory : Function2<Scope, InjectionParameters, Any> {
    override fun invoke(scope: Scope, params: InjectionParameters): Any {
        // Each cast throws if the scope yields null or another type.
        return ProViewModel(
            scope.a(null, null, ClassReferences.factory.kotlinClass(PromptRepository::class.java)) as PromptRepository,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ProfileStore::class.java)) as ProfileStore,
            scope.a(null, null, ClassReferences.factory.kotlinClass(ProSettings::class.java)) as ProSettings,
        )
    }
}

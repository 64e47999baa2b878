/*
 * Builds an OnboardingViewModel from a dependency scope, fetching its five dependencies by type
 * and passing them in constructor order, and returns the result as Any.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import settings.AppConfigSettings
import settings.OnboardingSettings

import repository.OnboardingRepository

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.PreloaderPresenter

import ads.AdsManager

import reflection.ClassReferences

import org.koin.core.scope.Scope

import parameters.InjectionParameters

import onboarding.OnboardingViewModel

class OnboardingViewModelFactory : Function2<Scope, InjectionParameters, Any> {
    override fun invoke(scope: Scope, params: InjectionParameters): Any {
        // Each lookup is cast to the parameter's type and throws if the scope returns null or
        // another type. Since the five types all differ, a reorder here fails to compile rather
        // than wiring the wrong object into a parameter.
        return OnboardingViewModel(
            scope.a(
                null, null, ClassReferences.factory.kotlinClass(
                    OnboardingSettings::class.java
                )
            ) as OnboardingSettings,
            scope.a(
                null, null, ClassReferences.factory.kotlinClass(
                    OnboardingRepository::class.java
                )
            ) as OnboardingRepository,
            scope.a(null, null, ClassReferences.factory.kotlinClass(AppConfigSettings::class.java)) as AppConfigSettings,
            scope.a(null, null, ClassReferences.factory.kotlinClass(AdsManager::class.java)) as AdsManager,
            scope.a(
                null, null,
                ClassReferences.factory.kotlinClass(PreloaderPresenter::class.java)
            ) as PreloaderPresenter
        )
    }
}

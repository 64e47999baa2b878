/*
 * Constructs a PreloaderPresenter whose single dependency, an OnboardingRepository, is requested
 * from the scope by its class token.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.onboarding.system.preloader.PreloaderPresenter
import org.koin.core.scope.Scope
import params.ScopeParameters
import reflect.ClassReflection
import repository.OnboardingRepository

class PreloaderPresenterFactory :
    Function2<Scope, ScopeParameters, Any> {
    /**
     * The narrowed return type lets a direct caller use the presenter without a cast. If the
     * repository cast fails, it throws and no presenter is returned.
     */
    override fun invoke(scope: Scope, parameters: ScopeParameters): PreloaderPresenter {
        return PreloaderPresenter(
            onboardingRepository = scope.a(
                null,
                null,
                ClassReflection.factory.kotlinClass(OnboardingRepository::class.java)
            ) as OnboardingRepository
        )
    }
}

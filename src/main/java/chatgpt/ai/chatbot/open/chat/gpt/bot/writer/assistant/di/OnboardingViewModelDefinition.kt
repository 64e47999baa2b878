/*
 * Creates OnboardingViewModel for Koin, resolving a String, the onboarding and chat repositories,
 * the profile and local stores and Analytics from the scope in constructor order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.Analytics
import repository.ChatRepository
import repository.LocalStore
import repository.OnboardingRepository
import repository.ProfileStore
import onboarding.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class OnboardingViewModelDefinition : Function2<Scope, ParametersHolder, OnboardingViewModel>
    {
    /**
     * The leading String is looked up by type like the other dependencies, so it comes from
     * whatever unqualified String definition the scope provides.
     */
    public override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingViewModel =
            OnboardingViewModel(scope.get<String>(), scope.get<OnboardingRepository>(),
            scope.get<ChatRepository>(), scope.get<ProfileStore>(), scope.get<LocalStore>(), scope.get<Analytics>())
}

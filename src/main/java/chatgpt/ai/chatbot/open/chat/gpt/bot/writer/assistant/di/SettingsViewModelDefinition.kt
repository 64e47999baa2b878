/*
 * Koin factory that constructs SettingsViewModel from eight dependencies resolved by type in the
 * calling scope, covering chat and general settings, analytics, the Firebase auth helper, the user
 * session, a chat repository, the profile store and the prompt template use case.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.ChatSettings
import core.GeneralSettings
import core.UserSession
import auth.FirebaseAuthHelper
import services.AnalyticsTracker
import repository.ChatRepository2
import repository.ProfileStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.PromptTemplateUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {
	/**
	 * Lookups run left to right; an unregistered type makes Koin throw there, so earlier
	 * dependencies may already have been created while the view model never is.
	 */
	public override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel =
			SettingsViewModel(scope.get<ChatSettings>(), scope.get<GeneralSettings>(), scope.get<AnalyticsTracker>(),
			scope.get<FirebaseAuthHelper>(), scope.get<UserSession>(), scope.get<ChatRepository2>(),
			scope.get<ProfileStore>(), scope.get<PromptTemplateUseCase>())
}

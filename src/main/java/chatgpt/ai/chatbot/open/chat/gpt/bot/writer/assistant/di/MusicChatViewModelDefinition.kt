/*
 * Assembles MusicChatViewModel for Koin by fetching eighteen dependencies from the given scope and
 * binding each to a named constructor parameter. Resolution happens in argument order, so a
 * missing definition makes Koin throw at that point and the view model is never built. The chat
 * identifier is itself looked up by type, as a Long.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.ApiService
import core.AppConfig
import core.ChatSettings
import core.RemoteConfig
import services.AppSettings
import services.ConnectivityMonitor
import services.PreferenceStore
import services.ProfileRepository
import services.ServiceLauncher
import services.AnalyticsTracker
import repository.ChatRepository
import repository.ProfileStore
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatHistoryInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ChatInteractor2
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor.ImageStorageInteractor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.usecase.proplate.PromptTemplateUseCase
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.chat.MusicChatViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class MusicChatViewModelDefinition : Function2<Scope, ParametersHolder, MusicChatViewModel> {
	/**
	 * Named arguments tie each resolved value to its parameter, so reordering the constructor
	 * needs no change here; several labels differ from the name of the type resolved for them, and
	 * the label is what the constructor matches.
	 */
	public override fun invoke(scope: Scope, parameters: ParametersHolder): MusicChatViewModel = MusicChatViewModel(
		chatId = scope.get<Long>(),
		imageStorageInteractor = scope.get<ImageStorageInteractor>(),
		chatHistoryInteractor = scope.get<ChatHistoryInteractor>(),
		chatRepo = scope.get<ChatRepository>(),
		profileRepo = scope.get<ProfileStore>(),
		chatInteractor = scope.get<ChatInteractor2>(),
		store = scope.get<PreferenceStore>(),
		netMonitor = scope.get<ConnectivityMonitor>(),
		appConfig = scope.get<AppConfig>(),
		apiService = scope.get<ApiService>(),
		promptSettings = scope.get<ChatSettings>(),
		remoteConfig = scope.get<RemoteConfig>(),
		musicRepo = scope.get<ProfileRepository>(),
		musicGenTrackerRepo = scope.get<FirebaseDataSource>(),
		analytics = scope.get<AnalyticsTracker>(),
		promptTemplateUseCase = scope.get<PromptTemplateUseCase>(),
		aiProviderStore = scope.get<AppSettings>(),
		serviceLauncher = scope.get<ServiceLauncher>()
	)
}

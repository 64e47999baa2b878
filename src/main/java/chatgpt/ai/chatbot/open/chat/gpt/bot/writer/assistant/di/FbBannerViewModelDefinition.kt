/*
 * Builds FbBannerViewModel for Koin from ten dependencies fetched by type from the requesting
 * scope, including BannerFromUi and FbBannerInjectData, which must be resolvable there like the
 * repositories and managers. The class matches Koin's definition signature, a Scope receiver plus
 * a ParametersHolder returning the instance, so an instance can be registered directly.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import core.ChatSettings
import services.AnalyticsTracker
import repository.BannerRepository
import repository.OnboardingRepository
import repository.ProfileStore
import repository.BannerConfig
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.FbBannerViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.injectdata.FbBannerInjectData
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import adconfig.AdConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ads.AdsManager

public class FbBannerViewModelDefinition : Function2<Scope, ParametersHolder, FbBannerViewModel> {
	/**
	 * Every argument has a distinct type, so a reordered constructor fails to compile here instead
	 * of silently binding a dependency to the wrong slot.
	 */
	public override fun invoke(scope: Scope, parameters: ParametersHolder): FbBannerViewModel =
			FbBannerViewModel(scope.get<BannerFromUi>(), scope.get<BannerConfig>(),
			scope.get<OnboardingRepository>(), scope.get<BannerRepository>(), scope.get<AdsManager>(),
			scope.get<FbBannerInjectData>(), scope.get<AdConfig>(), scope.get<ChatSettings>(),
			scope.get<AnalyticsTracker>(), scope.get<ProfileStore>())
}

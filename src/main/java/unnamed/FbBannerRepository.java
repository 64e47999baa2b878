package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusThemeModeSettingsManager;

public final class FbBannerRepository {
    public final PreferenceHolder dataManager;

    public FbBannerRepository(PreferenceHolder preferenceHolder) {
        // getClass() serves as a null check and throws NullPointerException on a null holder.
        preferenceHolder.getClass();
        this.dataManager = preferenceHolder;
    }

    public final BannerSource resolveBanner(FbBannerKey fbBannerKey) {
        fbBannerKey.getClass();
        RemoteConfigHolder remoteConfig = ((RemoteConfigProvider) AppComponents.d().b(RemoteConfigProvider.class)).a();
        remoteConfig.getClass();
        // The cast means any PreferenceHolder other than GeniusThemeModeSettingsManager fails
        // here, not in the constructor.
        return BannerSources.createSource(remoteConfig, DialogShower.j0(((GeniusThemeModeSettingsManager) this.dataManager).context), fbBannerKey);
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiClient;
import unnamed.ColorUtils;
import unnamed.PreferenceKey;
import unnamed.SourceMapper;
import unnamed.ApiKeyStore;
import unnamed.FlowSwitchCollector;

/**
 * Supplies the state of the credits plate.
 */
public final class CreditVisibilityInteractor {
    public final ApiClient premiumManager;
    public final FirebaseRemoteConfigSource remoteConfig;
    public final ApiKeyStore userRepository;

    static {
        // Forces FirebaseRemoteConfigSource to initialize.
        PreferenceKey key = FirebaseRemoteConfigSource.PREFERENCE_KEY;
    }

    public CreditVisibilityInteractor(ApiKeyStore userRepository, ApiClient premiumManager, FirebaseRemoteConfigSource remoteConfig) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(premiumManager, "premiumManager");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.userRepository = userRepository;
        this.premiumManager = premiumManager;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Emits again whenever credits, premium status or the remote config load state changes. A new
     * combined flow is built on each call.
     */
    public final FlowSwitchCollector getCreditPlateState() {
        return ColorUtils.combine3(((UserInfoRepository) this.userRepository).creditsState,
                SourceMapper.toFlow(((GeniusPremiumManager) this.premiumManager).isPremiumFlow), this.remoteConfig.loadState,
                new CreditVisibilityInteractor$getCreditPlateState$1(this, null));
    }
}

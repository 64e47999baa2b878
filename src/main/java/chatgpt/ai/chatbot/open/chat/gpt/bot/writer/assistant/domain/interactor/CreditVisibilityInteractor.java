/*
 * Produces a flow saying whether the credits plate shows by combining the credit state, the
 * premium flag and the remote config load state. Only the premium flag decides the value. The
 * other two only make it re-emit and hold it back until each has emitted once. Interface-typed
 * fields are cast to concrete classes, so any other implementation throws ClassCastException.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.UserInfoRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ApiClient;
import unnamed.ApiKeyStore;

public final class CreditVisibilityInteractor {
    public final ApiClient premiumManager;
    public final FirebaseRemoteConfigSource remoteConfig;
    public final ApiKeyStore userRepository;

    public CreditVisibilityInteractor(ApiKeyStore userRepository, ApiClient premiumManager, FirebaseRemoteConfigSource remoteConfig) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(premiumManager, "premiumManager");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.userRepository = userRepository;
        this.premiumManager = premiumManager;
        this.remoteConfig = remoteConfig;
    }

    /**
     * No distinctUntilChanged is applied, so a change in credits or load state re-emits the same
     * boolean.
     */
    public final Flow<Boolean> getCreditPlateState() {
        // The plate (the credits left) shows to a user who is not premium: only their requests are counted.
        return FlowKt.combine(((UserInfoRepository) this.userRepository).getCreditsState(),
                ((GeniusPremiumManager) this.premiumManager).isPremiumFlow, this.remoteConfig.getLoadState(),
                (credits, isPremium, loadState, continuation) -> !isPremium);
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusMemoryRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiClient;
import unnamed.PreferenceKey;
import unnamed.MemoryRepository;
import unnamed.FlowSwitchCollector;
import unnamed.DataFlow;

/**
 * Decides whether memory is active from the user's setting together with premium status.
 */
public final class MemoryInteractor {
    public static final int DEFAULT_VALUE;
    public final MemoryRepository memoryRepository;
    public final ApiClient premiumManager;
    public final FirebaseRemoteConfigSource remoteConfig;

    static {
        DEFAULT_VALUE = 0;
        // Forces FirebaseRemoteConfigSource to initialize.
        PreferenceKey key = FirebaseRemoteConfigSource.PREFERENCE_KEY;
    }

    public MemoryInteractor(MemoryRepository memoryRepository, ApiClient premiumManager, FirebaseRemoteConfigSource remoteConfig) {
        Intrinsics.checkNotNullParameter(memoryRepository, "memoryRepository");
        Intrinsics.checkNotNullParameter(premiumManager, "premiumManager");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.memoryRepository = memoryRepository;
        this.premiumManager = premiumManager;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Returns a new flow on every call. It depends on both the memory setting and isPremiumFlow,
     * so a change in either one re-evaluates it.
     */
    public final kotlinx.coroutines.flow.g isMemoryActiveFlow() {
        FlowSwitchCollector memorySetting = ((GeniusMemoryRepository) this.memoryRepository).observeMemorySettingEnabled();
        DataFlow isPremiumFlow = ((GeniusPremiumManager) this.premiumManager).isPremiumFlow;
        MemoryInteractor$isMemoryActiveFlow$1 action = new MemoryInteractor$isMemoryActiveFlow$1(this, null);
        return new kotlinx.coroutines.flow.g(memorySetting, isPremiumFlow, action);
    }
}

/*
 * Holds what decides whether memory is active (memory repository, premium manager and remote
 * config) and exposes the result as a boolean flow built by MemoryActiveCheckKt.memoryActiveFlow
 * from this instance.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiClient;

public final class MemoryInteractor {
    /**
     * Assigned in the static block rather than by a constant initializer, so it is not a
     * compile-time constant; it reads 0.
     */
    public static final int DEFAULT_VALUE;
    public final MemoryRepository memoryRepository;
    public final ApiClient premiumManager;
    public final FirebaseRemoteConfigSource remoteConfig;

    static {
        DEFAULT_VALUE = 0;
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
     * Passes this so the check reaches all three fields.
     */
    public final kotlinx.coroutines.flow.Flow<Boolean> isMemoryActiveFlow() {
        // The combining step is MemoryActiveCheck's (Kotlin: a suspend lambda).
        return MemoryActiveCheckKt.memoryActiveFlow(this);
    }
}

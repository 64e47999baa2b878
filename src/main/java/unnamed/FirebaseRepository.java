package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

public final class FirebaseRepository implements ChatRepositoryHelper {
    /**
     * Starts null and is the only mutable field; the other two are set once here.
     */
    public Integer cachedVersion;
    public final FirebaseRemoteConfigSource dataSource;
    public final PreferenceHolder dispatcher;

    public FirebaseRepository(FirebaseRemoteConfigSource firebaseRemoteConfigSource, PreferenceHolder preferenceHolder) {
        this.dataSource = firebaseRemoteConfigSource;
        this.dispatcher = preferenceHolder;
    }

    /**
     * The onboarding version from remote config, read once and kept for the run. 99 (the default) means no
     * onboarding banner page is bundled with the app.
     */
    @Override
    public int getCurrentOnboardingVersion() {
        if (cachedVersion == null) {
            cachedVersion = (int) dataSource.getRemoteConfig().getLong("and_onboarding_version");
        }
        return cachedVersion;
    }
}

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
}

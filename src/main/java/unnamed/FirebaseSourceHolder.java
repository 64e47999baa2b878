package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

public final class FirebaseSourceHolder {
    public final FirebaseRemoteConfigSource firebaseSource;

    static {
        // Reading the key makes sure the source class is initialized first.
        PreferenceKey key = FirebaseRemoteConfigSource.KEY;
    }

    public FirebaseSourceHolder(FirebaseRemoteConfigSource firebaseRemoteConfigSource) {
        firebaseRemoteConfigSource.getClass();
        this.firebaseSource = firebaseRemoteConfigSource;
    }
}

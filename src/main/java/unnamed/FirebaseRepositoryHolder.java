package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

public final class FirebaseRepositoryHolder implements RepositoryContract
{
    public final FirebaseRemoteConfigSource repository;

    static {
        // Reads the source's static state so that class is initialized along with this one.
        RemoteConfigDefaults defaults = FirebaseRemoteConfigSource.defaults;
    }
    
    /**
     * getClass makes a null source throw NullPointerException here rather than later.
     */
    public FirebaseRepositoryHolder(final FirebaseRemoteConfigSource repository) {
        repository.getClass();
        this.repository = repository;
    }
}

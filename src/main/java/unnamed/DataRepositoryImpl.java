/*
 * Settings provider holding a local response-tone source, a remote-config source and a state flow;
 * the constructor rejects null sources through getClass before storing them.
 */
package unnamed;

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ResponseToneLocalDataSource;
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource;

public final class DataRepositoryImpl implements SettingsProvider {
    public final ResponseToneLocalDataSource localDataSource;
    public final FirebaseRemoteConfigSource remoteConfigSource;
    /**
     * Starts at null, so anything reading this flow must handle a null value.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;

    public DataRepositoryImpl(ResponseToneLocalDataSource responseToneLocalDataSource, FirebaseRemoteConfigSource firebaseRemoteConfigSource) {
        responseToneLocalDataSource.getClass();
        firebaseRemoteConfigSource.getClass();
        this.localDataSource = responseToneLocalDataSource;
        this.remoteConfigSource = firebaseRemoteConfigSource;
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }
}

/*
 * Looks up remote config by a string key through the held ConfigApi. The call runs as a generated
 * suspending block that captures this instance and the key, and it returns the result or a
 * suspension marker via the caller's continuation.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.discover;

import unnamed.ChatFragmentUtils;
import unnamed.ConfigApi;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineStart2;
import unnamed.Dispatchers;
import unnamed.ResumableCallback;

public final class DiscoverConfigRemoteDatasource {
    public final ConfigApi remoteConfig;

    public DiscoverConfigRemoteDatasource(ConfigApi configApi) {
        configApi.getClass();
        this.remoteConfig = configApi;
    }

    /**
     * The key string passes straight into the block, so which config is returned depends on it
     * alone.
     */
    public final Object getRemoteConfig(String str, ResumableCallback resumableCallback) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        return ChatFragmentUtils.withContextSuspending(CoroutineStart2.context, new DiscoverConfigRemoteDatasource$getRemoteConfig$2(this, str, null), resumableCallback);
    }
}

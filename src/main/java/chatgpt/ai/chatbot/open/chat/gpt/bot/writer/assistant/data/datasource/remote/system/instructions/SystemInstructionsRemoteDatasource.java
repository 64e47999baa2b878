/*
 * Loads the system-instructions remote configuration through the stored ConfigApi. getRemoteConfig
 * puts a block built on this instance into ChatFragmentUtils.withContextSuspending with
 * CoroutineStart2.IO and returns what that call returns to the suspending caller.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.system.instructions;

import unnamed.ChatFragmentUtils;
import unnamed.ConfigApi;
import unnamed.CoroutineStart2;
import unnamed.ResumableCallback;

public final class SystemInstructionsRemoteDatasource {
    public final ConfigApi remoteConfig;

    public SystemInstructionsRemoteDatasource(final ConfigApi remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public final Object getRemoteConfig(final ResumableCallback resumableCallback) {
        return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                new SystemInstructionsRemoteDatasource$getRemoteConfig$2(this, null),
                resumableCallback);
    }
}

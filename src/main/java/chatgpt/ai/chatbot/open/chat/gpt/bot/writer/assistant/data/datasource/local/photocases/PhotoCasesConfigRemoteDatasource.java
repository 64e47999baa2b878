/*
 * Reads remote config through the held ConfigApi by running a generated suspending block that
 * captures this instance. The caller's continuation later receives the result, or the call returns
 * a suspension marker at once.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases;

import unnamed.ChatFragmentUtils;
import unnamed.ConfigApi;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineStart2;
import unnamed.Dispatchers;
import unnamed.ResumableCallback;

public final class PhotoCasesConfigRemoteDatasource {
    public final ConfigApi remoteConfig;

    public PhotoCasesConfigRemoteDatasource(ConfigApi configApi) {
        // A null ConfigApi throws NullPointerException here, before the field is set.
        configApi.getClass();
        this.remoteConfig = configApi;
    }

    public final Object getRemoteConfig(ResumableCallback resumableCallback) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.defaultDispatcher;
        return ChatFragmentUtils.withContextSuspending(CoroutineStart2.context, new PhotoCasesConfigRemoteDatasource$getRemoteConfig$2(this, null), resumableCallback);
    }
}

/*
 * Looks up a single remote configuration value by key as a String. getRemoteConfig hands this
 * instance, the key and the continuation to RemoteConfigFetchKt.getRemoteConfig and returns its
 * result unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.limits;

import kotlin.coroutines.Continuation;
import unnamed.ConfigApi;

public final class ImagesLimitRemoteConfigDatasource {
      public final ConfigApi remoteConfig;

      public ImagesLimitRemoteConfigDatasource(final ConfigApi remoteConfig) {
            this.remoteConfig = remoteConfig;
      }

      public final Object getRemoteConfig(final String key, final Continuation<? super String> continuation) {
            return RemoteConfigFetchKt.getRemoteConfig(this, key, continuation);
      }
}

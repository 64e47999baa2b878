package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.limits;

import unnamed.ChatFragmentUtils;
import unnamed.ConfigApi;
import unnamed.CoroutineStart2;
import unnamed.ResumableCallback;

public final class ImagesLimitRemoteConfigDatasource {
      public final ConfigApi remoteConfig;

      public ImagesLimitRemoteConfigDatasource(final ConfigApi remoteConfig) {
            this.remoteConfig = remoteConfig;
      }

      /**
       * Uses the same IO hand-off as the other config sources, but key chooses the entry to read.
       * It is passed to the block without any check.
       */
      public final Object getRemoteConfig(final String key, final ResumableCallback resumableCallback) {
            return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                    new ImagesLimitRemoteConfigDatasource$getRemoteConfig$2(this, key, null), resumableCallback);
      }
}

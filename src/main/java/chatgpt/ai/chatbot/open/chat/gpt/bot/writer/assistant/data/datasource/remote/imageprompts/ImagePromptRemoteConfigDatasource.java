/*
 * Reads the image-prompt remote configuration through the stored ConfigApi. getRemoteConfig builds
 * a block around this instance, passes it to ChatFragmentUtils.withContextSuspending with
 * CoroutineStart2.IO, and returns that call's result to the suspended caller.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.imageprompts;

import unnamed.ChatFragmentUtils;
import unnamed.ConfigApi;
import unnamed.CoroutineStart2;
import unnamed.ResumableCallback;

public final class ImagePromptRemoteConfigDatasource {
      public final ConfigApi remoteConfig;

      public ImagePromptRemoteConfigDatasource(final ConfigApi remoteConfig) {
            this.remoteConfig = remoteConfig;
      }

      public final Object getRemoteConfig(final ResumableCallback resumableCallback) {
            return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                    new ImagePromptRemoteConfigDatasource$getRemoteConfig$2(this, null),
                    resumableCallback);
      }
}

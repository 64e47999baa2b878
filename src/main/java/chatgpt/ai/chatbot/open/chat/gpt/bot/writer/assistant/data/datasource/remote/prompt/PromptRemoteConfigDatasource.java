/*
 * Reads the prompt remote configuration using the stored ConfigApi. getRemoteConfig creates a
 * block tied to this instance, runs it through ChatFragmentUtils.withContextSuspending with
 * CoroutineStart2.IO, and hands the result back to the suspended caller.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.prompt;

import unnamed.ChatFragmentUtils;
import unnamed.ConfigApi;
import unnamed.CoroutineStart2;
import unnamed.ResumableCallback;

public final class PromptRemoteConfigDatasource {
      public final ConfigApi remoteConfig;

      public PromptRemoteConfigDatasource(final ConfigApi remoteConfig) {
            this.remoteConfig = remoteConfig;
      }

      public final Object getRemoteConfig(final ResumableCallback resumableCallback) {
            return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                    new PromptRemoteConfigDatasource$getRemoteConfig$2(this, null),
                    resumableCallback);
      }
}

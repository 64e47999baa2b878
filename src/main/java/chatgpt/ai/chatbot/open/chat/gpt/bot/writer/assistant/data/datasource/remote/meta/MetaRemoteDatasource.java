/*
 * Requests the meta result for one link through the stored MetaApi. getMeta wraps this instance
 * and activeLink in a block, runs it through ChatFragmentUtils.withContextSuspending with
 * CoroutineStart2.IO, and returns that call's result to the suspending caller.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.meta;

import unnamed.ChatFragmentUtils;
import unnamed.CoroutineStart2;
import unnamed.MetaApi;
import unnamed.ResumableCallback;

public final class MetaRemoteDatasource {
   public final MetaApi dataSource;

   public MetaRemoteDatasource(final MetaApi dataSource) {
      super();
      this.dataSource = dataSource;
   }

   public final Object getMeta(final String activeLink, final ResumableCallback resumableCallback) {
      return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO, new MetaRemoteDatasource$getMeta$2(this, activeLink, null), resumableCallback);
   }
}

/*
 * Fetches user info through the stored UsageInfoApi. getUserInfo hands a block built on this
 * instance to ChatFragmentUtils.withContextSuspending with CoroutineStart2.IO and returns that
 * call's result to the suspending caller.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.userinfo;

import unnamed.ChatFragmentUtils;
import unnamed.CoroutineStart2;
import unnamed.ResumableCallback;
import unnamed.UsageInfoApi;

public final class UserInfoRemoteDatasource {
      public final UsageInfoApi dataSource;

      public UserInfoRemoteDatasource(final UsageInfoApi dataSource) {
            this.dataSource = dataSource;
      }

      public final Object getUserInfo(final ResumableCallback resumableCallback) {
            return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                    new UserInfoRemoteDatasource$getUserInfo$2(this, null), resumableCallback);
      }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory;

import unnamed.ChatFragmentUtils;
import unnamed.CoroutineStart2;
import unnamed.MemoryApi;
import unnamed.ResumableCallback;

public final class MemoryRemoteDataSource {
      public final MemoryApi dataSource;

      public MemoryRemoteDataSource(final MemoryApi dataSource) {
            this.dataSource = dataSource;
      }

      /**
       * Each operation wraps its API call in the CoroutineStart2.IO context, so the caller's
       * thread is never the one doing the work.
       */
      public final Object deleteAll(final ResumableCallback resumableCallback) {
            return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                    new MemoryRemoteDataSource$deleteAll$2(this, null), resumableCallback);
      }

      /**
       * key is forwarded as given, with no null or empty check here. deleteAll needs no key at
       * all.
       */
      public final Object deleteByKey(final String key, final ResumableCallback resumableCallback) {
            return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                    new MemoryRemoteDataSource$deleteByKey$2(this, key, null), resumableCallback);
      }

      public final Object fetchMemory(final ResumableCallback resumableCallback) {
            return ChatFragmentUtils.withContextSuspending(CoroutineStart2.IO,
                    new MemoryRemoteDataSource$fetchMemory$2(this, null), resumableCallback);
      }
}

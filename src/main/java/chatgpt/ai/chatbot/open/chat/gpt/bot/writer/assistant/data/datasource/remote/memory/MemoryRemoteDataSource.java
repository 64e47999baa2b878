package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.memory;

import kotlin.coroutines.Continuation;
import unnamed.MemoryApi;

public final class MemoryRemoteDataSource {
      public final MemoryApi dataSource;

      public MemoryRemoteDataSource(final MemoryApi dataSource) {
            this.dataSource = dataSource;
      }

      /**
       * Each operation is the suspend function of the same name beside this class (Retrofit's
       * suspend calls run off the caller's thread).
       */
      public final Object deleteAll(final Continuation resumableCallback) {
            return MemoryDeleteAllKt.deleteAll(this, resumableCallback);
      }

      /**
       * key is forwarded as given, with no null or empty check here. deleteAll needs no key at
       * all.
       */
      public final Object deleteByKey(final String key, final Continuation resumableCallback) {
            return MemoryDeleteByKeyKt.deleteByKey(this, key, resumableCallback);
      }

      public final Object fetchMemory(final Continuation resumableCallback) {
            return MemoryFetchKt.fetchMemory(this, resumableCallback);
      }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import unnamed.DiscoverConfigDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class DiscoverConfigDao_Impl(
  private val __db: RoomDatabase,
) : DiscoverConfigDao() {
  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun insertNewDiscoverConfigWithClear(config: DiscoverConfigDb) {
    // If the parent body throws, every write it made is rolled back and the exception reaches the
    // caller.
    performInTransactionSuspending(__db) {
      super@DiscoverConfigDao_Impl.insertNewDiscoverConfigWithClear(config)
    }
  }
}

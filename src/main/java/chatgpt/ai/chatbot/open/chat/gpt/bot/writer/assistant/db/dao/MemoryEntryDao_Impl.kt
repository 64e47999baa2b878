package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class MemoryEntryDao_Impl(
  private val __db: RoomDatabase,
) : MemoryEntryDao() {
  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun replaceAll(entries: ArrayList<MemoryEntry>) {
    performInTransactionSuspending(__db) {
      // The super call runs the parent's version; a plain call would re-enter this override
      // recursively.
      super@MemoryEntryDao_Impl.replaceAll(entries)
    }
  }
}

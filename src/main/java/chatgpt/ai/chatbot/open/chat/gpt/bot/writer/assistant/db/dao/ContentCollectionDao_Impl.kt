package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import unnamed.ContentCollection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class ContentCollectionDao_Impl(
  private val __db: RoomDatabase,
) : ContentCollectionDao() {
  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun insertNewCollectionWithClear(collection: ContentCollection) {
    performInTransactionSuspending(__db) {
      // Must target the parent body explicitly; calling the override itself here would recurse
      // back into this wrapper without end.
      super@ContentCollectionDao_Impl.insertNewCollectionWithClear(collection)
    }
  }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import unnamed.PhotoCasesConfig

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class PhotoCasesConfigDao_Impl(
  private val __db: RoomDatabase,
) : PhotoCasesConfigDao() {
  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun updateConfig(config: PhotoCasesConfig) {
    // Other writers wait on this transaction, so the parent's steps do not interleave with another
    // database write.
    performInTransactionSuspending(__db) {
      super@PhotoCasesConfigDao_Impl.updateConfig(config)
    }
  }
}

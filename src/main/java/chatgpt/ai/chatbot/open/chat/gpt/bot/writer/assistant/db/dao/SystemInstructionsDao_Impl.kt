package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import unnamed.SystemInstructionsDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class SystemInstructionsDao_Impl(
  private val __db: RoomDatabase,
) : SystemInstructionsDao() {
  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun updateSystemInstructions(instructions: SystemInstructionsDb) {
    // Any failure inside the parent body rolls back its writes, leaving the tables as they were
    // before the call.
    performInTransactionSuspending(__db) {
      super@SystemInstructionsDao_Impl.updateSystemInstructions(instructions)
    }
  }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import unnamed.RemotePromptsDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RemotePromptDao_Impl(
  private val __db: RoomDatabase,
) : RemotePromptDao() {
  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun insertNewRemotePromptsWithClear(prompts: RemotePromptsDb) {
    performInTransactionSuspending(__db) {
      // Uses super rather than an unqualified call, which would dispatch back to this override and
      // recurse without end.
      super@RemotePromptDao_Impl.insertNewRemotePromptsWithClear(prompts)
    }
  }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import unnamed.RemoteImagePromptsDb

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RemoteImagePromptDao_Impl(
  private val __db: RoomDatabase,
) : RemoteImagePromptDao() {
  // Runs the DAO's own implementation inside a single transaction.
  public override suspend fun insertNewRemotePromptsWithClear(prompts: RemoteImagePromptsDb) {
    // Suspends until the transaction commits; cancelling the calling coroutine before then rolls
    // back all of the parent's writes.
    performInTransactionSuspending(__db) {
      super@RemoteImagePromptDao_Impl.insertNewRemotePromptsWithClear(prompts)
    }
  }
}

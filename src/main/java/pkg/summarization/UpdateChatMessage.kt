package pkg.summarization

import androidx.room.a_2
import dao.InsertCallable
import dao.PdfSummarizationDao
import mapper.toPdfSummarizationMessageDb
import model.ChatMessage

suspend fun PdfSummarizationDao.updateChatMessage(
   value: ChatMessage
) {
    // Converts back to an entity and passes 1 to InsertCallable, where the insert functions pass
    // 0.
    a_2.b(database, InsertCallable(this, value.toPdfSummarizationMessageDb(), 1))
}

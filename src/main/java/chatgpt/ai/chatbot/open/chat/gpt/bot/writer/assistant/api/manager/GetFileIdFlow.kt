/*
 * Fetches a file ID for a file and feature by running FileIdService.fetchFileId inside the
 * manager's execute wrapper on the IO dispatcher, and returns the resulting string.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.FileIdService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

/**
 * Retrieves file ID based on the provided parameters.
 */
suspend fun GeniusFileIdRemoteManager.getFileIdFlow(
        file: File,
        feature: FeatureName
): String {
    // Moves the call onto Dispatchers.IO; the suspended caller resumes with execute's result.
    return withContext(Dispatchers.IO) {
        // fileIdApi must be a FileIdService, or the cast throws ClassCastException.
        execute({
            (fileIdApi as FileIdService).fetchFileId(file, feature)
        }, null)
    }
}

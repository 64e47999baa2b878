package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import java.io.File

/** Uploads a file for a feature and gives the backend's id for it (FileApiServiceImpl). */
interface FileApiService {
    suspend fun getFileId(file: File, name: FeatureName): String
}

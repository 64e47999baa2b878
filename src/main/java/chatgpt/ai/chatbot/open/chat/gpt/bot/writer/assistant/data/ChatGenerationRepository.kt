package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesConfigLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesConfigRemoteDatasource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The photo chats' generation data; written with the members its built callers use: the photo cases config
 * (PhotoCasesConfigSyncWorker's sync, the photo cases list's store).
 */
class ChatGenerationRepository(
    val photoCasesDataSource: PhotoCasesConfigLocalDataSource,
    private val photoCasesConfigDatasource: PhotoCasesConfigRemoteDatasource,
) {
    /** Stores the backend's config when it parses; a config that could not be fetched leaves the stored one. */
    suspend fun syncPhotoCasesConfig(): Result<Unit> = runCatching {
        photoCasesConfigDatasource.getRemoteConfig()?.let { photoCasesDataSource.saveConfig(it) }
    }

    /**
     * The results of a chat's photo generations as they arrive, for the chat to show them again. No generation in
     * this build hands its result here, so the flow ends without a value.
     */
    fun observeGenerationResult(chatId: Long): Flow<Unit> = emptyFlow()
}

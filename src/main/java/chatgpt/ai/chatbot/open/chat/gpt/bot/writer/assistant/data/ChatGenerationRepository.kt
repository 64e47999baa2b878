package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesConfigLocalDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.photocases.PhotoCasesConfigRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageAction
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ImageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.FileSyncState
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import unnamed.ChatRecord
import unnamed.ContentData
import unnamed.FileEntity
import unnamed.ImageEntity
import unnamed.PhotoCasesEntity

/**
 * The photo chats' generation data: the photo cases config (PhotoCasesConfigSyncWorker's sync, the photo cases list's
 * store) and the photo chats (the chat a photo case's loading makes, which the photo cases' chat shows).
 */
class ChatGenerationRepository internal constructor(
    val photoCasesDataSource: PhotoCasesConfigLocalDataSource,
    private val photoCasesConfigDatasource: PhotoCasesConfigRemoteDatasource,
    private val chats: ChatsLocalDatasource,
    private val messages: ChatMessagesLocalDatasource,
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

    /** The photo chat (its case, the trend's content), again each time it changes; null once it is gone. */
    fun observeMessage(chatId: Long): Flow<ChatRecord?> =
        chats.observeChats().map { all -> all.firstOrNull { it.chatId == chatId } }

    /** The photo case the chat was made for; a chat with none stored is a custom request. */
    suspend fun getPhotoCasesType(chatId: Long): PhotoCasesType =
        chats.getChatById(chatId)?.photoCasesType ?: PhotoCasesType.CustomRequest

    /** The config's preset of this photo case (its request text), if the config has one. */
    suspend fun getPhotoCase(type: PhotoCasesType): PhotoCasesEntity? =
        photoCasesDataSource.getPhotoCasesConfig().items.filterIsInstance<PhotoCasesEntity>().firstOrNull { it.type == type }

    /** The chat was opened: it counts as read now (the history orders by it). */
    suspend fun setMessagesRead(chatId: Long) = chats.updateLastTimeOpenedById(chatId, System.currentTimeMillis())

    /** A new chat of [chatType] for the photo case, with the trend's content; gives its id. */
    suspend fun createChat(chatType: ChatType, photoCasesType: PhotoCasesType, contentData: ContentData?): Long =
        chats.createNewChat(chatType, photoCasesType = photoCasesType, userMessageContent = contentData, isIncognitoMode = false)

    /**
     * A finished photo case as a chat the history keeps: the used photos as the user's message, the made
     * [picture] as the answer's image. Gives the chat's id.
     */
    suspend fun saveResult(type: PhotoCasesType, content: ContentData?, photos: List<String>, picture: String): Long {
        val chatId = createChat(ChatType.PHOTO, type, content)
        messages.insertFileMessage("", photos.map { photo(it) }, chatId)
        val answerId = messages.insertAnswer(chatId, "", ChatMessageAction.GenerateImage, true, true, ChatMessageType.MainChat)
        messages.insertImage(
            ImageEntity(
                UUID.randomUUID().toString(), null, picture, null, answerId, null, null, null, null, null,
                ImageType.GENERATION, File(picture).name, FileSyncState.Success,
            )
        )
        return chatId
    }

    private fun photo(path: String) = FileEntity(
        id = UUID.randomUUID().toString(), messageId = null, fileName = File(path).name, fileUrl = "", localPath = path,
        fileSizeMb = File(path).length() / 1_048_576f, fileRemoteId = null, filePrompt = "", fileSyncState = FileSyncState.Success,
    )
}

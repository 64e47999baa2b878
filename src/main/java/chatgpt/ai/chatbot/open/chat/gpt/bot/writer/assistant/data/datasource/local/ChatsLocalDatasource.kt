/*
 * Stores and reads chat records through ChatsDaoImpl so callers work only with domain types. On
 * the way in, ChatType and ChatSource are turned into their database forms with toChatTypeDb and
 * toChatSourceDb. On the way out, rows come back as models through toChatModel or toHistoryChat.
 * Most suspend methods move the DAO call onto Dispatchers.IO. getChatByRemoteId, saveRemoteChats,
 * deleteChatsByChatType and both source updates instead run on the caller's context.
 * completeChatSession chains two methods here: it looks up the last active MUSIC chat, then resets
 * it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.dao.ChatsDaoImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import unnamed.ChatRecord
import unnamed.ChatRequestParams
import unnamed.ContentData
import unnamed.TattooData
import unnamed.toChatModel
import unnamed.toHistoryChat
import unnamed.toChatSourceDb
import unnamed.toChatTypeDb

internal class ChatsLocalDatasource(private val chatDao: ChatsDaoImpl) {

    /**
     * Every option is passed straight to insertNewChat, and the call returns whatever the DAO
     * returns for the insert. Only chatType and source are converted; chatBotType and
     * photoCasesType go through as they are. If the caller omits them, a new chat is incognito and
     * its source is LoggedInUser.
     */
    suspend fun createNewChat(
        chatType: ChatType,
        chatBotType: ChatBotType? = null,
        prompt: String? = null,
        remoteId: String? = null,
        parentChatId: Long? = null,
        photoCasesType: PhotoCasesType? = null,
        userMessageContent: ContentData? = null,
        toneOfVoiceId: Long? = null,
        requestParams: ChatRequestParams? = null,
        tattooDetailsData: TattooData? = null,
        isIncognitoMode: Boolean = true,
        source: ChatSource = ChatSource.LoggedInUser,
        assistantId: String? = null,
        chatName: String? = null,
        cmsModelId: String? = null,
    ) = withContext(Dispatchers.IO) {
        chatDao.insertNewChat(
            chatType = chatType.toChatTypeDb(),
            isIncognitoMode = isIncognitoMode,
            chatBotType = chatBotType,
            source = source.toChatSourceDb(),
            prompt = prompt,
            parentChatId = parentChatId,
            photoCasesType = photoCasesType,
            toneOfVoiceId = toneOfVoiceId,
            userMessageContent = userMessageContent,
            requestParams = requestParams,
            tattooDetailsData = tattooDetailsData,
            remoteId = remoteId,
            assistantId = assistantId,
            chatName = chatName,
            cmsModelId = cmsModelId,
        )
    }

    /**
     * The chat is marked so that it shows in history, with the DAO write run on the IO dispatcher.
     */
    suspend fun appearInInHistoryById(chatId: Long) {
        withContext(Dispatchers.IO) {
            chatDao.appearInInHistoryById(chatId)
        }
    }

    /**
     * The title is nullable: completeChatSession passes null, so the DAO receives no new title for
     * that reset.
     */
    suspend fun resetConversationById(chatId: Long, title: String?) {
        withContext(Dispatchers.IO) {
            chatDao.resetConversationById(chatId, title)
        }
    }

    /** The music chat under way ends: only the last active MUSIC chat is reset; if there is none, nothing happens. */
    suspend fun completeChatSession() {
        getLastActiveChatIdByChatType(ChatType.MUSIC)?.let { chatId ->
            resetConversationById(chatId = chatId, title = null)
        }
    }

    /**
     * Resets every conversation of one chat type at once, with the type given to the DAO in its
     * database form.
     */
    suspend fun resetAllConversation(chatType: ChatType) {
        withContext(Dispatchers.IO) {
            chatDao.resetAllConversation(chatType.toChatTypeDb())
        }
    }

    /** The chats the history lists (kept in history, not incognito), again on every change. */
    fun observeHistory() = chatDao.getAllChatsFlow().map { chats -> chats.mapNotNull { it.toHistoryChat() } }

    /** Every chat, again on every change of the chats. */
    fun observeChats() = chatDao.getAllChatsFlow().map { chats -> chats.mapNotNull { it.toChatModel() } }

    /**
     * Yields null when the DAO finds no row for the id; otherwise the row is converted with
     * toChatModel.
     */
    suspend fun getChatById(chatId: Long) = withContext(Dispatchers.IO) {
        chatDao.getChatById(chatId)?.toChatModel()
    }

    /**
     * The single remote id is wrapped in a one-element list for the DAO's list query. Only the
     * first match is used, so a duplicate remote id still gives one chat, and no match gives null.
     */
    suspend fun getChatByRemoteId(remoteId: String) =
        chatDao.getChatByRemoteId(listOf(remoteId)).firstOrNull()?.toChatModel()

    /** The history backend's chats of [source] replace the stored ones (ChatsDaoImpl.saveRemoteChats). */
    suspend fun saveRemoteChats(remoteChats: List<ChatRecord>, source: ChatSource) = chatDao.saveRemoteChats(remoteChats, source)

    suspend fun updateChatLoadingState(
        chatId: Long,
        loadingState: ChatLoadingState
    ) {
        withContext(Dispatchers.IO) {
            chatDao.updateChatLoadingState(chatId, loadingState)
        }
    }

    suspend fun deleteChatById(chatId: Long) {
        withContext(Dispatchers.IO) {
            chatDao.deleteChatById(chatId)
        }
    }

    suspend fun deleteIncognitoChats() {
        withContext(Dispatchers.IO) {
            chatDao.deleteIncognitoChats()
        }
    }

    /**
     * Returns the DAO's result for the assistant as it is, without mapping it to a model.
     */
    suspend fun getLastActiveIdByAssistantId(assistantId: String) = withContext(Dispatchers.IO) {
        chatDao.getLastActiveIdByAssistantId(assistantId)
    }

    /**
     * completeChatSession relies on this lookup; a null result there means no chat gets reset.
     */
    suspend fun getLastActiveChatIdByChatType(chatType: ChatType) = withContext(Dispatchers.IO) {
        chatDao.getLastActiveChatIdByChatType(chatType.toChatTypeDb())
    }

    /**
     * Same type lookup as above, but it returns the whole chat mapped by toChatModel rather than
     * just its id.
     */
    suspend fun getLastActiveChatByChatType(chatType: ChatType) = withContext(Dispatchers.IO) {
        chatDao.getLastActiveChatByChatType(chatType.toChatTypeDb())?.toChatModel()
    }

    /**
     * Deletes every chat of the given type, called on the caller's context rather than on IO.
     */
    suspend fun deleteChatsByChatType(chatType: ChatType) = chatDao.deleteChatsByChatType(
        chatType.toChatTypeDb()
    )

    /**
     * The caller supplies the time value, and the DAO stores it unchanged for that chat.
     */
    suspend fun updateLastTimeOpenedById(chatId: Long, time: Long) {
        withContext(Dispatchers.IO) {
            chatDao.updateLastTimeOpenedById(chatId, time)
        }
    }

    suspend fun setChatIncognitoStatusById(chatId: Long, incognitoStatus: Boolean) {
        withContext(Dispatchers.IO) {
            chatDao.setChatIncognitoStatusById(chatId, incognitoStatus)
        }
    }

    suspend fun setChatPinById(chatId: Long, pinStatus: Boolean) {
        withContext(Dispatchers.IO) {
            chatDao.setChatPinById(chatId, pinStatus)
        }
    }

    /**
     * The id is wrapped in a one-element list so that the DAO's batch update by local ids covers a
     * single chat.
     */
    suspend fun updateChatSourceById(
        chatId: Long,
        chatSource: ChatSource
    ) = chatDao.updateChatSourceByIds(
        chatIds = listOf(chatId),
        chatSource = chatSource.toChatSourceDb()
    )

    /**
     * These ids are remote ids, not local row ids; all matching chats get the converted source in
     * one DAO call.
     */
    suspend fun updateChatSourceByRemoteIds(
        chatIds: List<String>,
        chatSource: ChatSource
    ) = chatDao.updateChatSourceByRemoteIds(
        chatIds = chatIds,
        chatSource = chatSource.toChatSourceDb()
    )
}

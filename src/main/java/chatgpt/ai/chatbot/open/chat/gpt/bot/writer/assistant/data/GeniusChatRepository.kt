package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.SessionCache
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.GeniusImageManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.ApiKeyStore
import unnamed.ChatEntity
import unnamed.ChatRecordHolder
import unnamed.ChatStreamEvent
import unnamed.ErrorEvent
import unnamed.ImageManager
import unnamed.SuccessEvent
import unnamed.TextEvent
import unnamed.TokenUpdate

/**
 * Launched work runs in appScope, so it is not cancelled with the caller and its failures do not
 * reach the caller.
 */
class GeniusChatRepository(
    private val chatsLocalDataSource: ChatsLocalDatasource,
    private val chatMessagesLocalDatasource: ChatMessagesLocalDatasource,
    private val apiKeyStore: Lazy<ApiKeyStore>,
    private val imageManager: ImageManager,
    private val sessionCache: SessionCache,
    private val appScope: CoroutineScope
) {

    fun initResetConversation() {
        appScope.launch {
            chatsLocalDataSource.getLastActiveChatByChatType(ChatType.CHAT)
                ?.let { it ->
                    resetConversation(it.chatId, it.remoteId)
                }
        }
    }

    fun refreshCreditsAfterV4Stream() {
        appScope.launch {
            (apiKeyStore.value as UserInfoRepository).syncUserInfo()
        }
    }

    // Deletes the images of attachment urls that are not in use any more, then clears those records
    suspend fun removeGarbageAttachments() {
        coroutineScope {
            // A url listed as garbage that is still used by a live record is kept, so a shared
            // image is not deleted.
            val nonGarbage = chatMessagesLocalDatasource.getNonGarbageAttachmentUrls().toSet()
            chatMessagesLocalDatasource.getGarbageAttachmentUrls()
                .mapNotNull { url ->
                    if (url !in nonGarbage) {
                        async {
                            // One failed deletion must not cancel its siblings or stop the records
                            // from being cleared below.
                            runCatching {
                                (imageManager as GeniusImageManager).deleteImageByUrl(
                                    url
                                )
                            }
                        }
                    } else {
                        null
                    }
                }
                .awaitAll()

            // Runs only after every deletion has finished, even failed ones, so those image urls
            // are no longer tracked.
            chatMessagesLocalDatasource.removeGarbageAttachments()
        }
    }

    // Keeps the session cache entry of the chat in step with the events of its answer stream
    private fun onRequestAnswerEvent(chat: ChatEntity, event: ChatStreamEvent) {
        val ci = sessionCache.chatsById
        val cid = chat.chatId

        // Success stores an entry even when none exists and takes the pending id out; error and
        // token events only touch an existing entry.
        when (event) {
            is SuccessEvent ->
                ci[cid] = ChatRecordHolder(
                    event.content,
                    -1,
                    sessionCache.factory.invoke(),
                    false,
                    sessionCache.pendingIds.remove(cid),
                    "",
                    emptyList()
                )

            is ErrorEvent ->
                ci.computeIfPresent(cid) { _, _ ->
                    event.update()
                }

            else -> event.totalTokens()
                ?.let { tokens ->
                    (event as? TextEvent)
                        ?.text.run { return@run this.orEmpty() }
                        .let {
                            // Token events without text get an empty string; events with no token
                            // total change nothing.
                            ci.computeIfPresent(cid) { _, _ ->
                                TokenUpdate(it, tokens)
                            }
                        }
                }

        }
    }

    fun resetWebOwlConversationAfterRestartApp() {
        appScope.launch {
            // WEB_OWL chats are reset without a remote id.
            chatsLocalDataSource.getLastActiveChatIdByChatType(ChatType.WEB_OWL)
                ?.let { it ->
                    resetConversation(it, null)
                }
        }
    }

}

/*
 * Stores and reads chats built from a guided prompt, where the bot asks the prompt's questions one
 * by one before the chat turns into a normal conversation. Progress is measured by counting the
 * chat's stored messages whose isAnswer is false, and comparing that count with the prompt's
 * question count. While that count is below the question count, sendMessage stores the user's
 * reply and streams the next question into the chat itself. Once the count reaches the question
 * count, it hands the message to the caller's onSend. The question texts are looked up by prompt
 * id in the local prompt configuration, which syncRemotePrompts refreshes from the remote source.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.prompts.PromptsConfigLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.prompt.PromptRemoteConfigDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.MessageState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatStreamHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.GeniusDatabase as AppDatabase
import unnamed.OutgoingMessage as ChatMessage
import unnamed.ChatMessage as ChatMessageDb
import unnamed.PromptInfo
import unnamed.PromptRepository
import unnamed.RegenerateMessage
import unnamed.SendMessageResult

internal class GeniusPromptRepository constructor(
    private val scope: CoroutineScope,
    private val chatLocalDataSource: ChatMessagesLocalDatasource,
    private val chatSessionDataSource: ChatsLocalDatasource,
    private val promptLocalDataSource: PromptsConfigLocalDatasource,
    private val remotePromptDataSource: PromptRemoteConfigDatasource,
    private val chatStreamHelper: ChatStreamHelper,
    private val appDatabase: AppDatabase,
) : PromptRepository {
    /**
     * Holds the one running question stream; starting a new stream cancels it first, so two
     * streams never write into the chat at the same time.
     */
    private var streamJob: Job? = null
    /**
     * A failure to fetch or store is returned as a failed Result instead of being thrown.
     */
    override suspend fun syncRemotePrompts(): Result<Unit> = runCatching {
        val configs = remotePromptDataSource.getRemoteConfig()
        promptLocalDataSource.updateRemotePrompts(configs)
    }

    override suspend fun checkInitialMessage(chatId: Long) {
        val promptId = chatSessionDataSource.getChatById(chatId)?.promptId ?: return
        val prompt = getTextPrompt(promptId)
        // Requires the prompt to have at least one question; an empty list throws here before any
        // welcome message is stored.
        val firstPrompt = prompt.questions[0]
        val messageState = if (chatLocalDataSource.getWelcomeMessageByChatId(chatId) == null) {
            MessageState.NOT_EXIST
        } else {
            MessageState.EXIST
        }
        when (messageState) {
            MessageState.EXIST -> Unit
            MessageState.NOT_EXIST -> insertWelcomeMessage(chatId, firstPrompt)
        }

        return
    }

    override suspend fun getPromptIdByChatId(chatId: Long): Long {
        return requireNotNull(chatSessionDataSource.getChatById(chatId)?.promptId)
    }

    override suspend fun sendMessage(
        message: ChatMessage,
        chatId: Long,
        isInternal: Boolean,
        onSend: suspend (messageId: Long) -> Result<SendMessageResult>
    ): Result<SendMessageResult> {
        val currentPromptId = chatSessionDataSource.getChatById(chatId)?.promptId
            ?: return Result.failure(NullPointerException("Unable to find prompt with chatId = $chatId"))

        // Checked before inserting, so a message sent after all questions are answered goes
        // straight to onSend with a regular chat type.
        val isPromptCompleted = isPromptCompleted(chatId)
        if (isPromptCompleted) {
            // all prompt questions are answered, send it as a regular message
            if (message is RegenerateMessage) {
                // A regenerate request reuses its existing message id and inserts nothing new.
                return onSend(message.messageId)
            }
            val messageId = chatLocalDataSource.insertUserMessage(
                generateImage = message.text,
                reviseReport = chatId,
                dateTime = true,
                aliveNotificationIds = if (isInternal) ChatMessageType.InternalMessage else ChatMessageType.MainChat
            )
            return onSend(messageId)
        }

        val messageId = chatLocalDataSource.insertUserMessage(
            generateImage = message.text,
            reviseReport = chatId,
            dateTime = true,
            aliveNotificationIds = ChatMessageType.InternalPrompt
        )
        // if this is the last question
        return if (isPromptCompleted(chatId)) {
            onSend(messageId)
        } else {
            return runCatching {
                val prompt = getTextPrompt(currentPromptId)
                val history = chatLocalDataSource.getAllChatMessagesByChatId(chatId)
                // The count already includes the reply just inserted, so it points at the next
                // unasked question. Example: with 3 questions and one reply stored, the count is 1
                // and questions[1] is streamed.
                val nextMessageIndex = history?.count { !it.isAnswer } ?: 0
                chatSessionDataSource.updateChatLoadingState(chatId, ChatLoadingState.BotTyping)
                val nextMessage = prompt.questions[nextMessageIndex]
                // Returns right after launching the stream, so the loading state below can be
                // cleared while the text is still arriving.
                streamInbuildMessage(chatId, nextMessage)
                chatLocalDataSource.removeNotSentMessages(chatType = ChatType.PROMPT)
                delay(100)
                chatSessionDataSource.updateChatLoadingState(chatId, ChatLoadingState.None)
                SendMessageResult()
            }
        }
    }

    /**
     * Returns true only when the coming send is the last answer or later. Example: with 3
     * questions and 2 replies stored, 2 + 1 < 3 is false, so it returns true.
     */
    override suspend fun shouldTrackMessageSendTap(chatId: Long): Boolean {
        val promptId = chatSessionDataSource.getChatById(chatId)?.promptId ?: return false
        val prompt = getTextPrompt(promptId)
        val answeredCount = chatLocalDataSource.getAllChatMessagesByChatId(chatId)?.count { !it.isAnswer } ?: 0
        if (answeredCount + 1 < prompt.questions.size) {
            return false
        }
        return true
    }

    override suspend fun isPromptCompleted(chatId: Long): Boolean {
        val promptId = chatSessionDataSource.getChatById(chatId)?.promptId ?: return false
        val prompt = getTextPrompt(promptId)
        val answeredCount = chatLocalDataSource.getAllChatMessagesByChatId(chatId)?.count { !it.isAnswer } ?: 0
        return answeredCount >= prompt.questions.size
    }

    override suspend fun getTextPrompt(promptId: Long): PromptInfo {
        // Reads only the first emission of the prompts flow, merges every group of prompts into
        // one list and picks the first with a matching id.
        return promptLocalDataSource.getPromptsFlow().first().values.flatten().firstNotNullOfOrNull { promptInfo ->
            promptInfo.takeIf { it.id == promptId }
        } ?: throw IllegalArgumentException("Unknown prompt id, id = $promptId")
    }

    override suspend fun insertWelcomeMessage(chatId: Long, message: String) {
        chatLocalDataSource.insertWelcomeMessage(chatId, message)
    }

    /**
     * Inserts an empty message first so the streamed text has a stored row to fill. If that row
     * cannot be read back, nothing is streamed and the row stays empty.
     */
    private suspend fun streamInbuildMessage(chatId: Long, firstIncompletedMessage: String) {
        // first response message
        val insertedMessageId = chatLocalDataSource.insertWelcomeMessage(chatId, "")
        val messageFromDb = chatLocalDataSource.getMessageById(insertedMessageId) ?: return
        streamJob?.cancel()
        streamJob = scope.launch {
            streamMessage(firstIncompletedMessage, messageFromDb)
        }
    }

    private suspend fun streamMessage(prompt: String, chatMessage: ChatMessageDb) {
        val finalResponse = Ref.ObjectRef<ChatMessageDb>().apply {
            element = chatMessage
        }

        // Each emitted value replaces the stored text rather than being appended, and the
        // timestamp is refreshed on every update.
        chatStreamHelper.communicateWithBot(prompt)
            .collect {
                finalResponse.element = finalResponse.element
                    .copy(
                        text = it,
                        createdAt = System.currentTimeMillis(),
                    )
                chatLocalDataSource.updateChatMessage(finalResponse.element)
            }

        // Only reached when the stream finishes normally; if the job is cancelled, the message
        // keeps its earlier status.
        finalResponse.element = finalResponse.element
            .copy(
                chatMessageStatus = ChatMessageStatus.Completed
            )

        chatLocalDataSource.updateChatMessage(finalResponse.element)
    }
}

/*
 * Story chats are tied in memory to their story prompt. Each part of a story is one coroutine that
 * inserts an empty answer, asks the backend for a story task with the prompts said so far, polls
 * it while it is processing, and stores the result. Per-chat loading states and a stream of
 * changed chat ids feed observeChat. stopStreaming cancels the running part, which marks its
 * answer as stopped.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.StorytellingDatasourceHolder
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.getFirstPromptMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.getMessagesBySessionId
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.insertNewEmptyResponseMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.insertStorytellingPromptMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling.updateMessage
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.storytelling.StorytellingRemoteDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.task.TaskRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.ChatMessageStatusDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ChatMessage
import model.StorytellingRequest
import unnamed.ChatMessageConverter
import unnamed.ImageTaskMeta

/**
 * The story chats: a chat tells its story prompt part by part. Each part is a story task of the
 * backend, asked with the prompts said so far and polled until it is written; the answer is stored
 * with the chat's messages.
 */
class GeniusStorytellingChatRepository internal constructor(
    private val holder: StorytellingDatasourceHolder,
    private val chats: ChatsLocalDatasource,
    private val promptRepository: GeniusStorytellingPromptRepository,
    private val remoteDatasource: StorytellingRemoteDatasource,
    private val taskDatasource: TaskRemoteDataSource,
) {
    /**
     * A supervisor job keeps a failed part from cancelling the parts of other chats.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val changedChats = MutableSharedFlow<Long>(extraBufferCapacity = 64)
    private val loadingStates = MutableStateFlow<Map<Long, ChatLoadingState>>(emptyMap())
    /**
     * Maps a chat id to its story prompt id. It is filled only by createChat and kept only in
     * memory, and a chat missing here makes insertInitialMessage and continueStory return without
     * doing anything.
     */
    private val storyOfChat = ConcurrentHashMap<Long, Long>()
    private val runningParts = ConcurrentHashMap<Long, Job>()

    /** A new chat for the story prompt [storytellingId]. */
    suspend fun createChat(storytellingId: Long): Long? =
        chats.createNewChat(ChatType.STORYTELLING)?.also { storyOfChat[it] = storytellingId }

    /** A new story chat gets its prompt's messages, each answered in turn; a chat with messages keeps them. */
    suspend fun insertInitialMessage(chatId: Long) {
        if (holder.getFirstPromptMessage(chatId) != null) return
        val prompt = promptRepository.getPrompt(storyOfChat[chatId] ?: return)
        tell(chatId) {
            prompt.prompts.forEachIndexed { index, text ->
                holder.insertStorytellingPromptMessage(text, chatId, isPrompt = true, isInternal = false)
                // Each part is asked with the prompts up to its own, one after another. Prompts a,
                // b, c are asked as [a], then [a, b], then [a, b, c].
                writePart(chatId, prompt.id, prompt.prompts.take(index + 1))
            }
        }
    }

    /** The next part of the story, after [text] when the user wrote one. */
    fun continueStory(chatId: Long, text: String?) {
        val promptId = storyOfChat[chatId] ?: return
        tell(chatId) {
            if (text != null) holder.insertStorytellingPromptMessage(text, chatId, isPrompt = false, isInternal = false)
            // These are all stored non-answer messages, so the text just inserted is already the
            // last one. Without text, the continue prompt goes into the request only and is not
            // stored. For example, prompts a, b and a null text ask with [a, b, Continue the
            // story.].
            val said = holder.getMessagesBySessionId(chatId).filter { !it.isAnswer }.map { it.text }
            writePart(chatId, promptId, if (text != null) said else said + CONTINUE_PROMPT)
        }
    }

    /** The chat's messages and loading state, again after each change. */
    fun observeChat(chatId: Long): Flow<Pair<ChatLoadingState, List<ChatMessage>>> =
        combine(
            changedChats.onSubscription { emit(chatId) }.filter { it == chatId }.map { holder.getMessagesBySessionId(chatId) },
            loadingStates.map { it[chatId] ?: ChatLoadingState.None },
        ) { messages, loadingState -> loadingState to messages }

    /** Stops the part being written; gives the chat's last message as it stands. */
    suspend fun stopStreaming(chatId: Long): ChatMessage? {
        // Joining waits for the cancelled part to finish, so its answer is already marked stopped
        // when the last message is read.
        runningParts.remove(chatId)?.let { it.cancel(); it.join() }
        return holder.getMessagesBySessionId(chatId).lastOrNull()
    }

    private fun tell(chatId: Long, block: suspend () -> Unit) {
        // The loading state is removed and a change emitted in finally, whether the block
        // finished, failed or was cancelled.
        runningParts[chatId] = scope.launch {
            loadingStates.update { it + (chatId to ChatLoadingState.ResponseWaiting) }
            try {
                block()
            } finally {
                loadingStates.update { it - chatId }
                changedChats.emit(chatId)
            }
        }
    }

    /** Asks the backend for the part that follows [prompts] and stores it as the chat's next answer. */
    private suspend fun writePart(chatId: Long, promptId: Long, prompts: List<String>) {
        // The empty answer is inserted and announced first so the chat shows it while the task
        // runs. When no message could be inserted, nothing is asked.
        val answer = holder.insertNewEmptyResponseMessage(false, chatId) ?: return
        changedChats.emit(chatId)
        val result = try {
            val taskId = remoteDatasource.getStorytellingTaskId(StorytellingRequest(promptId, prompts))
            var task = ChatMessageConverter.toTaskInfo(taskDatasource.getTaskResult(taskId).getOrThrow())
            while (task.taskStatus == TaskStatus.API_PROCESSING) {
                // The task's delay is turned into milliseconds: a delay of 2 waits 2000 ms before
                // polling again.
                delay(task.delay * 1000)
                task = ChatMessageConverter.toTaskInfo(taskDatasource.getTaskResult(taskId).getOrThrow())
            }
            val text = (task.meta as? ImageTaskMeta)?.prompt
            // The text comes from the task's meta. A task that ended in any status other than
            // done, or came back without that text, leaves the answer as an error.
            if (task.taskStatus == TaskStatus.API_DONE && text != null) answer.copy(text = text, status = ChatMessageStatusDb.Completed)
            else answer.copy(status = ChatMessageStatusDb.Error)
        } catch (e: CancellationException) {
            // The coroutine is cancelled, so the stopped status is written in a non-cancellable
            // context. The exception is rethrown so the job still ends cancelled.
            withContext(NonCancellable) { holder.updateMessage(answer.copy(status = ChatMessageStatusDb.Stopped)) }
            throw e
        } catch (e: Throwable) {
            answer.copy(status = ChatMessageStatusDb.Error)
        }
        holder.updateMessage(result)
        changedChats.emit(chatId)
    }

    private companion object {
        /** What the continue button asks the story for. */
        const val CONTINUE_PROMPT = "Continue the story."
    }
}

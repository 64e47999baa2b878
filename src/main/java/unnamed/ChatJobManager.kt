package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The message manager's work by chat: each chat's answers run in the chat's own scope, one job a chat at a time,
 * and their outcomes go to the chat's result flow for its screen to pick up.
 */
class ChatJobManager {
    val jobs = ConcurrentHashMap<Long, Job>()

    val resultFlows = ConcurrentHashMap<Long, MutableStateFlow<MessageResult?>>()

    private val scopes = ConcurrentHashMap<Long, CoroutineScope>()

    fun scopeFor(chatId: Long): CoroutineScope = scopes.getOrPut(chatId) { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    fun resultFlowFor(chatId: Long): MutableStateFlow<MessageResult?> = resultFlows.getOrPut(chatId) { MutableStateFlow(null) }

    /** [job] becomes the chat's job until it ends. */
    fun registerJob(chatId: Long, job: Job) {
        jobs[chatId] = job
        job.invokeOnCompletion { jobs.remove(chatId, job) }
    }

    /** The chat sessions the feature chats open (MessageManagerInteractor.ensureSessionId), as they are opened. */
    val sessionIds = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    fun cancelAllJobs() {
        jobs.values.forEach { it.cancel() }
    }
}

/** How a sent message came out: its request and the answer's result (an error when it failed). */
data class MessageResult(val request: OutgoingMessage, val result: Result<*>)

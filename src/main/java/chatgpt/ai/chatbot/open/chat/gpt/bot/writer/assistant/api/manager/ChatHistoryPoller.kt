/*
 * Tracks one streamed chat message to the end by fetching the remote chat history again and again.
 * start launches one coroutine per stream local id and records it in jobs. poll calls pollOnce in
 * a loop, with growing delays and waits for connectivity between calls. pollOnce turns each
 * response into Done, Retry or Modified. A terminal status goes through applyReadBack or a direct
 * failure mark, and both paths end in finish, which resets the chat's loading state. Each request
 * sends back the last Last-Modified value, so unchanged history can come back as a 304.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.history.RemoteMessageStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.SessionCache
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common.endSession
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatsLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageStatus

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import unnamed.AbstractValue
import unnamed.AnalyticsTracker
import unnamed.ChatHistoryApi
import unnamed.ChatHistoryInput
import unnamed.Done
import unnamed.EventLogger
import unnamed.Modified
import unnamed.PollResult
import unnamed.Retry
import unnamed.ValueHolder4

// Polls the remote chat history for one streamed message until the server reports a terminal status,
// then applies that status (and the fetched history) to local state.
class ChatHistoryPoller(
  private val chatHistoryApi: ChatHistoryApi,
  private val chatMessagesLocalDatasource: ChatMessagesLocalDatasource,
  private val chatsLocalDatasource: ChatsLocalDatasource,
  private val syncHistoryManager: SyncHistoryManager,
  private val analyticsTracker: AnalyticsTracker,
  private val sessionCache: SessionCache,
  private val scope: CoroutineScope,
) {
  // Live poll jobs, keyed by stream local id.
  private val jobs = ConcurrentHashMap<Long, Job>()

  fun start(streamLocalId: Long, chatLocalId: Long) {
    // The job is created lazily so it cannot run, or complete, before it is registered in jobs.
    val job = scope.launch(start = CoroutineStart.LAZY) {
      // The token is read once here and reused for every request in this poll.
      val token = sessionCache.requireIdToken()
      // If the message is missing or has no remote id yet, the job ends without polling and
      // without calling finish.
      val stream = chatMessagesLocalDatasource.findMessageWithFilesByLocalId(streamLocalId) ?: return@launch
      val streamRemoteId = stream.chatMessage.remoteId ?: return@launch
      poll(chatLocalId, token, streamRemoteId, streamLocalId)
    }
    // If a poll for this stream is already in flight, drop the second.
    if (jobs.putIfAbsent(streamLocalId, job) != null) {
      // The losing job never started, so cancelling it has no side effects.
      job.cancel()
      return
    }
    // The two-argument remove only clears the entry if it still maps to this job. The handler is
    // added before start so it is in place even if the job finishes at once.
    job.invokeOnCompletion { jobs.remove(streamLocalId, job) }
    job.start()
  }

  private suspend fun poll(chatLocalId: Long, token: String, streamRemoteId: String, streamLocalId: Long) {
    // Success delays grow 2000, 3000, 4500 and then stay at 5000. delayMs is never reset, so a
    // later success resumes from its grown value.
    var delayMs = POLL_MIN_DELAY_MS
    var failureDelayMs = POLL_MIN_DELAY_MS
    var lastFailed = false
    var lastModified: String? = null
    awaitConnectivity()
    while (true) {
      when (val result = pollOnce(chatLocalId, token, streamRemoteId, streamLocalId, lastModified)) {
        is Done -> return
        is Retry -> lastFailed = true
        is Modified -> {
          // A response without the header keeps the previous value rather than clearing it.
          result.lastModified?.let { lastModified = it }
          lastFailed = false
          // Failure backoff goes 2000, 3000, 4500, 6750, 10125 and so on up to 60000, and restarts
          // at 2000 after any success.
          failureDelayMs = POLL_MIN_DELAY_MS
        }
      }
      awaitConnectivity()
      // A failed fetch waits on its own backoff, which a successful fetch resets.
      val sleep = if (lastFailed) failureDelayMs else delayMs
      delay(sleep)
      if (lastFailed) {
        failureDelayMs = minOf((failureDelayMs * 1.5).toLong(), POLL_FAILURE_MAX_DELAY_MS)
      } else {
        delayMs = minOf((delayMs * 1.5).toLong(), POLL_MAX_DELAY_MS)
      }
    }
  }

  private suspend fun pollOnce(
    chatLocalId: Long,
    token: String,
    streamRemoteId: String,
    streamLocalId: Long,
    lastModified: String?,
  ): PollResult {
    try {
      // lastModified is null on the first request, so the first request carries no previous
      // timestamp.
      val res = chatHistoryApi.getChatHistory(token, lastModified)
      val newLastModified = res.raw().headers["Last-Modified"]
      // This is checked before isSuccessful, because 304 is outside the 2xx range that
      // isSuccessful accepts.
      if (res.raw().code == 304) return Modified(newLastModified)
      if (!res.isSuccessful) return Retry
      // An empty body, or history without this message, counts as not yet terminal, and polling
      // continues.
      val history = res.body() ?: return Modified(newLastModified)
      val chat = history.chats?.firstOrNull { it.remoteId == streamRemoteId } ?: return Modified(newLastModified)
      return when (AbstractValue.remoteStatus(chat.status)) {
        RemoteMessageStatus.Completed -> {
          applyReadBack(chatLocalId, history, streamLocalId, ChatMessageStatus.Completed)
          Done
        }
        RemoteMessageStatus.Stopped -> {
          applyReadBack(chatLocalId, history, streamLocalId, ChatMessageStatus.Stopped)
          Done
        }
        RemoteMessageStatus.Failed -> {
          // A remote failure skips the history sync and the sync lock, and only marks the local
          // message.
          chatMessagesLocalDatasource.setMessageStatusById(streamLocalId, ChatMessageStatus.GenerationFailed)
          finish(chatLocalId, streamLocalId)
          Done
        }
        // Not terminal yet: keep polling.
        RemoteMessageStatus.Active, null -> Modified(newLastModified)
      }
    } catch (e: CancellationException) {
      // Cancellation is rethrown so that stopping the job is not mistaken for a fetch error and
      // retried.
      throw e
    } catch (e: Throwable) {
      // Any other failure: log it and retry with backoff.
      EventLogger.logEvent("Stream_Log_v4")
      ValueHolder4.broadcastNotified()
      return Retry
    }
  }

  // Applies a terminal remote status under the chat's sync lock.
  private suspend fun applyReadBack(
    chatLocalId: Long,
    history: ChatHistoryInput,
    streamLocalId: Long,
    parsedStatus: ChatMessageStatus,
  ) {
    // The caller's Job is captured here so the lock body can check it and pass it to
    // syncChatHistory.
    val job = coroutineContext[Job]
    syncHistoryManager.lockByChatLocalId(chatLocalId) {
      // A poll cancelled while it waited for the lock does nothing under it.
      if (job?.isActive == false) return@lockByChatLocalId
      // drop it if the stream was already deleted / stopped
      val stream = chatMessagesLocalDatasource.findMessageWithFilesByLocalId(streamLocalId)
      if (stream == null || stream.chatMessage.isDeleted) return@lockByChatLocalId
      // A status that is already terminal locally is kept as is, and the fetched history is not
      // applied.
      if (AbstractValue.isTerminal(stream.chatMessage.status)) return@lockByChatLocalId
      chatMessagesLocalDatasource.setMessageStatusById(streamLocalId, parsedStatus)
      syncHistoryManager.syncChatHistory(history, null, job)
    }
    // finish runs even when the lock body returned early.
    finish(chatLocalId, streamLocalId)
  }

  /**
   * Ends the session, clears function loading states, then sets the chat's loading state to None.
   */
  private suspend fun finish(chatLocalId: Long, streamLocalId: Long) {
    sessionCache.endSession(chatLocalId, streamLocalId, chatMessagesLocalDatasource)
    chatMessagesLocalDatasource.clearFunctionLoadingStates(chatLocalId)
    chatsLocalDatasource.updateChatLoadingState(chatLocalId, ChatLoadingState.None)
  }

  // Waits until the device is connected, for at most NETWORK_WAIT_TIMEOUT_MS.
  private suspend fun awaitConnectivity() {
    if (analyticsTracker.isConnected()) return
    // The timeout and the counter both cap the wait, which is checked every 5 s. The method
    // returns after 60 s even if still offline, so polling continues without a connection.
    withTimeoutOrNull(NETWORK_WAIT_TIMEOUT_MS) {
      var awaited = 0L
      while (awaited < NETWORK_WAIT_TIMEOUT_MS && !analyticsTracker.isConnected()) {
        delay(NETWORK_WAIT_CHECK_MS)
        awaited += NETWORK_WAIT_CHECK_MS
      }
    }
  }

  companion object {
    private const val POLL_MIN_DELAY_MS = 2_000L
    private const val POLL_MAX_DELAY_MS = 5_000L
    private const val POLL_FAILURE_MAX_DELAY_MS = 60_000L
    // bound the connectivity wait (1 min)
    private const val NETWORK_WAIT_TIMEOUT_MS = 60_000L
    private const val NETWORK_WAIT_CHECK_MS = 5_000L
  }
}

/*
 * Tracks the web search step of a chat reply on a stored message and saves an image returned by
 * the search. checkWebSearchFuncScopeStatus turns a web search choice's role into a Status and
 * passes it to setWebSearchLoading. setWebSearchLoading writes the WEB_SEARCH scope state and
 * sends start or finish analytics events. downloadSearchImages runs separately.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.common

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.model.Status
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage.TextToImageRemoteDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FunctionScopeState.FunctionScopeStateType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.WebSearchLoadingState

import kotlinx.coroutines.coroutineScope

import unnamed.ChatChoiceBase
import unnamed.Database
import unnamed.EventSink
import unnamed.WebSearchFinishedEvent
import unnamed.WebSearchStartedEvent

internal class WebSearchFunctionDelegate(
    private val localDataSource: ChatMessagesLocalDatasource,
    private val textToImageDataSource: TextToImageRemoteDataSource,
    private val scopeRepository: Database,
    private val eventSink: EventSink,
) {

    suspend fun checkWebSearchFuncScopeStatus(messageId: Long, choice: ChatChoiceBase) {
        // Only web search function calls carry a scope status
        val functionName = choice.functionName
        // The role is matched against Status values, and lastOrNull takes the last match if
        // several share a value. A role with no match gives null, so nothing is updated.
        val status = if (functionName != null && functionName.startsWith("web_search_v")) {
            Status.entries.lastOrNull { it.value == choice.role }
        } else {
            null
        }
        status?.let {
            when (status) {
                Status.Generating -> {
                    setWebSearchLoading(messageId, WebSearchLoadingState.Generating)
                }

                Status.Canceled -> {
                    setWebSearchLoading(messageId, WebSearchLoadingState.None)
                }

                // The loading state is cleared before the throw, so a failed search does not leave
                // the message in Generating.
                Status.Failed -> {
                    setWebSearchLoading(messageId, WebSearchLoadingState.None)
                    throw Exception("Web search scope failed.")
                }
            }
        }

    }

    suspend fun downloadSearchImages(messageId: Long, localImages: ArrayList<String?>) {
        coroutineScope {
            // An empty list skips the remote call. A null or empty response leaves the message
            // unchanged, and only the first returned image is stored.
            if (!localImages.isNullOrEmpty()) {
                val responseImages = textToImageDataSource.getSearchImages(localImages).data?.images
                if (!responseImages.isNullOrEmpty()) {
                    localDataSource.updateSearchImage(messageId, responseImages.first())
                }
            }
        }
    }

    suspend fun setWebSearchLoading(messageId: Long, loadingState: WebSearchLoadingState) {
        val message = localDataSource.getMessageById(messageId)
        val functionScopeStates = message?.functionScopeStates
        // The previous state must be read before the update below. Read afterwards, it would
        // already equal the new state, and the finish event could never be detected.
        val currentState = functionScopeStates?.findLast { it.type == FunctionScopeStateType.WEB_SEARCH }
        localDataSource.updateFunctionScopeState(
            messageId = messageId,
            type = FunctionScopeStateType.WEB_SEARCH,
            searchState = loadingState.value
        )
        when (loadingState) {
            WebSearchLoadingState.Generating -> {
                eventSink.analytics.trackIfConsented(WebSearchStartedEvent)
            }

            WebSearchLoadingState.None -> {
                // The finish event is sent only on a change of state. Generating then None sends
                // it once; None after None, or with no earlier WEB_SEARCH state, sends nothing.
                // Generating sends a start event on every call.
                if (currentState != null && currentState.webSearchState != WebSearchLoadingState.None) {
                    eventSink.analytics.trackIfConsented(WebSearchFinishedEvent)
                }
            }
        }
    }
}

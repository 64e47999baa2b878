/*
 * Combines the chat messages with the current loading state into the screen's UI state. Each
 * invoke builds a fresh lambda that holds both inputs and runs invokeSuspend at once.
 * invokeSuspend never suspends. It updates hasAttachments, maps every message to a UI item through
 * MessageUiMapper, appends an optional error item and a closing progress item, and writes the
 * list, the state and a ready flag into owner.uiState.
 */
package pkg.bi

import chatui.ErrorMessage
import chatui.IdleState
import chatui.LoadingState
import chatui.ProgressMessage

import mapper.MessageUiMapper

import model.ChatMessage

import util.CounterUtil

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import kotlinx.coroutines.flow.update

@DebugMetadata(
    className = "chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat.DocMasterChatViewModel\$collectMessages\$1",
    sourceFile = "DocMasterChatViewModel.kt",
    lineNumbers = [],
    methodName = "invokeSuspend"
)
internal class CollectMessagesLambda(
    @JvmField val owner: DocMasterChatViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion),
    Function3<List<ChatMessage>, LoadingState, Continuation<Any?>?, Any?> {

    @JvmField var messages: List<ChatMessage>? = null
    @JvmField var collector: LoadingState? = null

    override fun invoke(
        messages: List<ChatMessage>,
        collector: LoadingState,
        mirror: Continuation<Any?>?
    ): Any? {
        // A new instance per call keeps each emission's inputs separate from earlier ones.
        val lambda = CollectMessagesLambda(owner, mirror)
        lambda.messages = messages
        lambda.collector = collector
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        result.throwOnFailure()

        // invoke sets both inputs before invokeSuspend runs, so an instance not made through
        // invoke throws a NullPointerException here.
        val messages = messages!!
        val collector = collector!!

        // Tracks whether any message carries an attachment.
        owner.hasAttachments.update {
            messages.any { it.attachment != null }
        }

        // An unresolved error on the last message adds an error item after it.
        val coroutineContextTranslations = if (messages.lastOrNull()?.let {
                it.isError && !it.isCancelled && !it.isRetried
            } == true
        ) {
            // For example, a last message with isError true, isCancelled false and isRetried false
            // adds ErrorMessage(true). A retried last message, or an empty list, adds no error
            // item.
            ErrorMessage(true)
        } else {
            null
        }

        // Only the last message shows progress while a response is loading.
        val items = messages.mapIndexed { index, message ->
            if (index == messages.lastIndex) {
                if (message.isBot) {
                    // A bot reply shows progress only while its text is still empty. With a
                    // non-idle state, empty text gives true, and text of length 3 gives false.
                    MessageUiMapper.toUiItem(message, collector != IdleState && message.text.length == 0)
                } else {
                    // A user message in last place shows progress whenever the state is not
                    // IdleState, as right after sending.
                    MessageUiMapper.toUiItem(
                        message,
                        collector != IdleState
                    )
                }
            } else {
                // Earlier messages never show progress.
                MessageUiMapper.toUiItem(message, false)
            }
        }

        val list = ArrayList<Any>(items)
        if (coroutineContextTranslations != null) {
            list.add(coroutineContextTranslations)
        }
        // A ProgressMessage sized from CounterUtil.dpToPx(1) always ends the list, after the
        // optional error item.
        list.add(ProgressMessage(CounterUtil.dpToPx(1).toInt()))

        val uiItems = list.toList()

        owner.uiState.update { current ->
            val forUiState = messages.any { !it.isPlaceholder } && collector == IdleState
            // copy receives state, items and flag by position, so their order must match its
            // parameters.
            current.copy(collector, uiItems, forUiState)
        }

        return Unit
    }
}

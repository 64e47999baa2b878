/*
 * Combines the latest chat state with a pending message edit and produces the state shown to the
 * reader. invoke makes a fresh instance for each pair of inputs. invokeSuspend then applies the
 * edit, drops hidden messages, folds answer pieces together and hands the list to owner.emitState.
 * If emitState suspends, label 1 marks the spot, and on resumption the saved state is copied with
 * the list that emitState returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.ChatMappers
import unnamed.ChatMessage
import unnamed.ChatMessageEntity
import unnamed.ChatMessagesState

/**
 * Suspend lambda for GeniusChatRepository.getChatFlowByChatId().
 */
internal class `GeniusChatRepository$getChatFlowByChatId$1`(
    completion: Continuation<Any?>?,
    val owner: GeniusChatRepository
) : SuspendLambda(3, completion),
    Function3<ChatMessagesState?, ChatMessageEntity?, Continuation<ChatMessagesState?>, Any?> {

	var edit: ChatMessageEntity? = null

	/**
	 * Both inputs come from invoke. They are cleared before the emitState call, and the state is
	 * moved into the state field.
	 */
	var pendingState: ChatMessagesState? = null

	var label: Int = 0

	var state: ChatMessagesState? = null

	override fun invoke(p1: ChatMessagesState?, p2: ChatMessageEntity?, p3: Continuation<ChatMessagesState?>): Any? {
        val lambda = `GeniusChatRepository$getChatFlowByChatId$1`(p3 as Continuation<Any?>, owner)
        lambda.pendingState = p1
        lambda.edit = p2
        return lambda.invokeSuspend(Result.success(Unit))
    }

	override fun invokeSuspend(result: Result<Any?>): Any? {
        var state: ChatMessagesState? = this.pendingState
        val edit: ChatMessageEntity? = this.edit
        val updatedMessages: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            state = this.state
            updatedMessages = result.getOrThrow()
        } else {
            result.getOrThrow()
            // A null state gives a null result, and emitState is not called.
            if (state == null) {
                return null
            }
            var messages: List<ChatMessage> = state.messages
            if (edit != null) {
                // Applies the pending edit to the matching message.
                messages = messages.map { message ->
                    if (message.id == edit.caseIndex) message.copy(text = edit.text, payload = edit.payload) else message
                }
            }
            // Hidden messages are removed before merging, so they never join a merged answer.
            val filteredMessages = messages.filter { !it.isHidden }
            // Answer parts that follow an unfinished answer are merged into it.
            val mergedMessages = ArrayList<ChatMessage>()
            // Example: a done question, an unfinished answer "Hel", then an answer "lo" with
            // status S give two entries. They are the question and one answer "Hello" with status
            // S. The check reads isDone of the last merged entry, whichever kind it is.
            for (msg in filteredMessages) {
                if (!msg.isAnswer) {
                    mergedMessages.add(msg)
                    continue
                }
                val lastMessage = mergedMessages.lastOrNull()
                if (lastMessage == null) {
                    mergedMessages.add(msg)
                    continue
                }
                if (lastMessage.isDone) {
                    mergedMessages.add(msg)
                } else {
                    val newMessage = lastMessage.copy(
                        text = lastMessage.text + msg.text,
                        chatMessageStatus = msg.chatMessageStatus
                    )
                    mergedMessages.removeAt(mergedMessages.size - 1)
                    mergedMessages.add(newMessage)
                }
            }
            val stateKey = ChatMappers.toChatInfo(state.chatId)
            // emitState may suspend, so the state is saved and label is set to 1 first. On
            // resumption the state is read back from the field.
            this.pendingState = null
            this.edit = null
            this.state = state
            this.label = 1
            updatedMessages = owner.emitState(stateKey, mergedMessages, this)
            if (updatedMessages === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The result is the input state with its messages replaced by the list emitState produced,
        // either returned directly or delivered on resumption.
        return state!!.copy(messages = updatedMessages as List<ChatMessage>)
    }
}

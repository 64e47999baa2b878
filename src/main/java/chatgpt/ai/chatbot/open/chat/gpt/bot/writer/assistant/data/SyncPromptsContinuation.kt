package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds a suspended syncStorytellingPrompts call across its suspension.
 */
private class SyncPromptsContinuation(val repository: GeniusStorytellingPromptRepository, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var savedRepository: GeniusStorytellingPromptRepository? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells syncStorytellingPrompts that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // Any result other than COROUTINE_SUSPENDED means the sync has finished without suspending
        // again.
        val outcome = repository.syncStorytellingPrompts(this)
        // COROUTINE_SUSPENDED and a finished call's raw value both go back as they are; resumeWith
        // boxes the value for the caller.
        return outcome
    }
}

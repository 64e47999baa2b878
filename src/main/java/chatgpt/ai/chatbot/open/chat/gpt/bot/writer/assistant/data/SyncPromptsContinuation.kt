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
        // A finished call hands back the raw value, which is boxed into a Result again.
        return if (outcome === COROUTINE_SUSPENDED) outcome else Result.success(outcome)
    }
}

/*
 * Holds the paused state of GeniusStorytellingPromptRepository.getPromptById: on resume it records
 * the result, flags the label and calls that method again, passing 0L as the id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlin.coroutines.jvm.internal.ContinuationImpl

private class PromptByIdContinuation(val repository: GeniusStorytellingPromptRepository, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var id: Long = 0

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells getPromptById that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        return repository.getPromptById(0L, this)
    }
}

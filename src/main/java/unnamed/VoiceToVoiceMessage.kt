/*
 * A voice chat message, where the two-argument constructor takes the next id from a shared atomic
 * counter.
 */
package unnamed

data class VoiceToVoiceMessage(val id: Long, val text: String, val isAnswer: Boolean) {
    constructor(text: String, isAnswer: Boolean) : this(SequenceCounter.nextId.getAndIncrement(), text, isAnswer)
}

/*
 * Extends MessageSource with suspending emit and collectWith, plus stateFlow.
 */
package unnamed

interface ChatStreamSource : MessageSource {

    public suspend fun emit(value: MessageStreamer)
    public suspend fun collectWith(collect: Function2<*, *, *>)
    val stateFlow: StreamState
}

/*
 * Declares suspending operations named for sending, collecting, awaiting and mapping, plus a
 * status property of type Flow2.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

interface MessageStreamer {

    suspend fun sendRequest(): Any?

    suspend fun collectWith(block: Function2<*, *, *>): Any?

    suspend fun awaitCompletion(): Any?

    suspend fun mapSuspending(transform: Function1<*, *>): Any?

    val status: Flow2
}

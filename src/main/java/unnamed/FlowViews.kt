package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** MutableSharedFlow for Java callers; [defaultsMask] bit 1, 2, 4 mean replay, extra buffer, overflow as by default. */
object SharedFlowFactory {
    @JvmStatic
    fun <T> mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaultsMask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (defaultsMask and 1 != 0) 0 else replay,
            if (defaultsMask and 2 != 0) 0 else extraBufferCapacity,
            if (defaultsMask and 4 != 0 || onBufferOverflow == null) BufferOverflow.SUSPEND else onBufferOverflow,
        )
}

/** MutableStateFlow for Java callers. */
object StateFlowFactory {
    /** The hint balloon on screen, shared so that only one shows at a time. */
    @JvmField
    var balloonRef: java.lang.ref.WeakReference<Any>? = null

    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/** The read-only side of a shared flow that a view model hands to its screen. */
class SharedFlowView<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow

/** The read-only side of a state flow that a view model hands to its screen. */
class StateFlowView<T>(flow: StateFlow<T>) : StateFlow<T> by flow

/** launch for Java callers; a null context or start means the default. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaultsMask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

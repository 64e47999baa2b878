package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts [block] in this scope; the returned job lets a caller wait for it. */
fun CoroutineScope.taskAsync(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

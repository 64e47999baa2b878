package unnamed

import org.koin.core.context.GlobalContext
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/** Runs a backend call: its value, or its failure mapped by the app's ErrorMapper. */
suspend fun <T> runResultIC(block: suspend () -> T): CallResult<T> = try {
    CallSuccess(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Timber.e(e)
    GlobalContext.get().get<ErrorMapper>().toFailure(e)
}

/** Turns a call's result back into its value, throwing the mapped error of a failure. */
object MultiConverter {
    fun <T> convert(result: CallResult<T>): T = result.unwrap()

    fun <T> unwrap(result: CallResult<T>): T = result.unwrap()
}

/** unwrap in the call form some callers use. */
fun <T> unwrap(result: CallResult<T>): T = result.unwrap()

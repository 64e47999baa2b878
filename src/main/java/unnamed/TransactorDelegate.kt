package unnamed

// Adapts a Room connection holder (kind 0 or any other kind) to the submit and connection interfaces.
class TransactorDelegate(
    private val delegate: Any,
    private val kind: Int,
) : Submitter, ConnectionSource {

    /**
     * delegate must be androidx.room.coroutines.b for kind 0 and androidx.room.coroutines.e
     * otherwise; a mismatch throws ClassCastException at the first call.
     */
    override suspend fun submit(label: String?, function: Function1<*, *>?): Any? = when (kind) {
        0 -> (delegate as androidx.room.coroutines.b).b(label, function)
        else -> (delegate as androidx.room.coroutines.e).b(label, function)
    }

    override fun getDatabaseConnection(): DatabaseConnection = when (kind) {
        0 -> (delegate as androidx.room.coroutines.b).b_2
        else -> (delegate as androidx.room.coroutines.e).b_2
    }
}

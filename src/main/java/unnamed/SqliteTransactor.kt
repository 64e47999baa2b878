/*
 * A Submitter that can also report and run suspending Room transactions of a given type.
 */
package unnamed

import androidx.room.Transactor

public interface SqliteTransactor : Submitter {
    public suspend fun inTransaction(): Boolean

    public suspend fun withTransaction(
        type: Transactor.SQLiteTransactionType,
        block: suspend (Any?) -> Any?,
    ): Any?
}

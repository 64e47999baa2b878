package unnamed

/** Result of a store query made on a connected billing client. */
sealed class QueryResult

data class QuerySuccess(val data: Any?) : QueryResult()

data class QueryError(val responseCode: Int) : QueryResult()

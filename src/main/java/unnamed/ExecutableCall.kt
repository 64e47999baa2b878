package unnamed

/**
 * A single suspending operation. The result is untyped, so callers must cast it.
 */
interface ExecutableCall {
    //region Functions
    suspend fun execute(): Any?
    //endregion
}

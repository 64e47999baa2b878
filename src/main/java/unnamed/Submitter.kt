/*
 * Suspending submit of a file name with an optional suspending block, returning an untyped result.
 */
package unnamed

interface Submitter {
    suspend fun submit(file: String, block: (suspend () -> Any?)?): Any?
}

/*
 * Suspending function interface that takes an ActionScope and returns any value or null.
 */
package unnamed

internal fun interface SuspendAction {
    suspend operator fun invoke(scope: ActionScope): Any?
}

/*
 * Declares a single suspending hook that takes a chain from coil3's intercept package.
 */
package unnamed

interface SuspendInterceptor {
    suspend fun intercept(chain: coil3.intercept.c): Any?
}

/*
 * Suspending chat request that returns text or null; every argument has a default.
 */
package unnamed

public interface ChatRequester {
    public suspend fun request(
        refresh: Boolean = false,
        retry: Boolean = false,
        prompt: String? = null
    ): String?
}

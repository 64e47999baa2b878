/*
 * A successful AuthorizationResult, holding a nullable result key and an authorization flag.
 */
package unnamed

data class Success(val resultKey: String?, val isAuthorized: Boolean) : AuthorizationResult

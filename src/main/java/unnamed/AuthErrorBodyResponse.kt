/*
 * Marked @Serializable; holds the nullable error, code and AuthErrorData of an auth error body.
 */
package unnamed

@Serializable
data class AuthErrorBodyResponse(
    val error: String?,
    val code: String?,
    val data: AuthErrorData?,
)

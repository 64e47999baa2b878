/*
 * Serializable profile record: user code, email and its verification flag, two account ids,
 * display name and image URI string, each nullable and null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LoggedInAuthUserData(
    val userCode: String? = null,
    val email: String? = null,
    val emailVerified: Boolean? = null,
    val googleId: String? = null,
    val appleId: String? = null,
    val displayName: String? = null,
    val profileImageUriString: String? = null,
) {
    companion object
}

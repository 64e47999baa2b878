/*
 * Deep-link destination whose only payload is a refresh token.
 */
package unnamed

data class AutoLogin(
    val refreshToken: String
) : DeepLinkDestination

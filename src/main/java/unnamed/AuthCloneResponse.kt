/*
 * Serializable holder for an access token and a second access-and-refresh token pair.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AuthCloneResponse(
    val accessToken:String,
    val secondAccessToken: String,
    val secondRefreshToken: String
)

/*
 * Holds an access token and a refresh token together as one immutable value.
 */
package unnamed

data class AuthTokens(val accessToken: String, val refreshToken: String)

package unnamed

import kotlinx.serialization.Serializable

/** The token pair that creating an anonymous user or refreshing a session answers with. */
@Serializable
data class AuthAccessResponse(val accessToken: String, val refreshToken: String)

/** The body of POST auth/v2/users: the device id travels in the query, so it is empty. */
@Serializable
class CreateUserRequest

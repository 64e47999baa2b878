/*
 * Declares Retrofit suspend calls that refresh a session and create a user, each returning an
 * AuthAccessResponse.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {
    /**
     * The refresh token goes out as the raw value of the Cookie header.
     */
    @POST("auth/v1/logins/access/refresh")
    suspend fun refreshSession(
        @Header("Cookie") refreshToken: String,
        @Header("x-request-id") requestId: String,
        @Header("x-build") build: String
    ): RetrofitResponse<AuthAccessResponse>

    @POST("auth/v2/users")
    @RuntimeRetained
    suspend fun createUser(
        @Query("deviceId") deviceId: String,
        @Body request: CreateUserRequest
    ): RetrofitResponse<AuthAccessResponse>
}

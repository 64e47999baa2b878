package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.auth.annotation.TokenMode

// The API interfaces name Retrofit's annotations under these aliases.
typealias HttpGet = retrofit2.http.GET
typealias HttpPost = retrofit2.http.POST
typealias HttpDelete = retrofit2.http.DELETE
typealias GetEndpoint = retrofit2.http.GET
typealias PostEndpoint = retrofit2.http.POST
typealias r63 = retrofit2.http.GET
typealias ko5 = retrofit2.http.POST
typealias lo5 = retrofit2.http.POST
typealias Headers2 = retrofit2.http.GET
typealias PathParam = retrofit2.http.Path
typealias HttpBody = retrofit2.http.Body
typealias HttpHeader = retrofit2.http.Header
typealias RetrofitResponse<T> = retrofit2.Response<T>
typealias ApiCall<T> = retrofit2.Call<T>

// Calls that send the bearer token (read by AccessTokenInterceptor).
typealias Authorized = AuthTokenAnnotation
typealias ApiEndpoint = AuthTokenAnnotation
// Calls on the unsigned CMS and banner clients.
typealias ApiRequest = SkipSign

/** The call sends "Authorization: Bearer <token>" of the given mode. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AuthTokenAnnotation(val mode: TokenMode = TokenMode.Any)

/** The call sends the stored refresh token as its Cookie. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RefreshTokenAnnotation

/** ChatSignInterceptor leaves the call's headers as they are. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SkipSign

/** The body of a Retrofit response, or the HttpException of a non-2xx one. */
fun <T> parseResponseBody(response: retrofit2.Response<T>): T {
    if (!response.isSuccessful) throw retrofit2.HttpException(response)
    return response.body() ?: throw retrofit2.HttpException(response)
}

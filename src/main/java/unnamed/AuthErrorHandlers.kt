package unnamed

import android.content.Context
import android.net.ConnectivityManager
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.OtpCodeError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.SignInSignUpError
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

/** Turns a failed account call into the domain error the sign-in screens show. */
interface ErrorHandler {
    fun handle(t: Throwable): AuthFailure
}

/** Any account call: the app's common mapping (no connection, server errors, update required). */
open class ChatboxErrorHandler(private val errorMapper: ErrorMapper) : ErrorHandler {
    override fun handle(t: Throwable): AuthFailure = errorMapper.toFailure(t)
}

/** The e-mail code request: an unknown address (404) and too many requests (429) have their own errors. */
class SignInErrorHandler(errorMapper: ErrorMapper) : ChatboxErrorHandler(errorMapper) {
    override fun handle(t: Throwable): AuthFailure = when ((t as? HttpException)?.code()) {
        404 -> AuthFailure(SignInSignUpError.UserNotFound)
        429 -> AuthFailure(SignInSignUpError.TooManyRequests)
        else -> super.handle(t)
    }
}

/**
 * The code check: a wrong code (with the attempts left), an expired code and too many attempts
 * come back as error codes of the backend's error body.
 */
class AccessAccountErrorHandler(
    errorMapper: ErrorMapper,
    private val errorParser: HttpErrorParser,
) : ChatboxErrorHandler(errorMapper) {
    override fun handle(t: Throwable): AuthFailure {
        val error = (t as? HttpException)?.let(errorParser::handleError)?.error ?: return super.handle(t)
        return when (error.code) {
            "otp_invalid" -> AuthFailure(OtpCodeError.OtpCodeInvalid(error.meta?.get("attemptsLeft")?.jsonPrimitive?.intOrNull ?: 0))
            "otp_expired" -> AuthFailure(OtpCodeError.OtpCodeExpired)
            "otp_attempts_limit" -> AuthFailure(OtpCodeError.OtpCodeAttemptsLimit)
            else -> super.handle(t)
        }
    }
}

/** Whether the device has a network, as the account calls check before they start. */
class NetworkChecker(private val context: Context) {
    fun hasNetwork(): Boolean = context.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null
}

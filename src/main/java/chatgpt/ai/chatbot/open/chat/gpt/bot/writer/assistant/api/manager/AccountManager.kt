/*
 * Runs Apple and Google sign-in from an activity and returns each outcome as a success or failure
 * result instead of throwing. Both methods check connectivity first and fail with an
 * unable-to-fetch-data error when offline. Apple goes through Firebase's OAuth provider web flow,
 * while Google asks the Credential Manager for a Google ID token credential. Dependencies come
 * from the global Koin context, which must be started before the first sign-in call.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import android.app.Activity

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.FragmentActivity

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.CommonError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.SignInWithAppleError
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.domain.SignInWithGoogleError

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthWebException
import com.google.firebase.auth.OAuthCredential
import com.google.firebase.auth.OAuthProvider

import java.util.Locale

import kotlinx.coroutines.tasks.await

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

import unnamed.ConnectivityChecker
import unnamed.AuthFailure as Failure
import unnamed.GoogleUser
import unnamed.CallSuccess as Success
import unnamed.bv1
import com.google.android.libraries.identity.googleid.GetGoogleIdOption

class AccountManager (
    activity: FragmentActivity
) : KoinComponent {
    private val activity: Activity = activity

    /**
     * Resolved lazily on first access, which is the first sign-in call, through the getKoin
     * override below.
     */
    private val connectivityChecker: ConnectivityChecker by inject()

    suspend fun signInWithApple() = if (!connectivityChecker.isConnected()) {
        Failure(CommonError.UnableFetchData())
    } else {
        // Requests the email and name scopes and passes the default locale's language, such as
        // "en", as the locale parameter.
        val provider = OAuthProvider.newBuilder("apple.com")
            .setScopes(listOf("email", "name"))
            .addCustomParameter("locale", Locale.getDefault().language)
            .build()
        try {
            // await suspends until the web flow ends, and a failed task is rethrown here and
            // handled by the catch below.
            FirebaseAuth.getInstance()
                .startActivityForSignInWithProvider(activity, provider)
                .await()
                .run {
                    (credential as? OAuthCredential)?.idToken?.let {
                        // The triple holds the ID token, display name and email, and the last two
                        // may be null; a missing OAuthCredential or null idToken gives
                        // NoUserIdInAuthResult instead.
                        Success(
                            Triple(
                                first = it,
                                second = user?.displayName,
                                third = user?.email,
                            )
                        )
                    } ?: Failure(SignInWithAppleError.NoUserIdInAuthResult)
                }
        } catch (e: Exception) {
            // Only this error code maps to Cancelled, so any other Firebase error ends up as
            // UnknownError wrapping the exception.
            if (e is FirebaseAuthWebException && e.errorCode == "ERROR_WEB_CONTEXT_CANCELED") {
                Failure(SignInWithAppleError.Cancelled)
            } else Failure(CommonError.UnknownError(throwable = e))
        }
    }

    /**
     * Signs the user in with a Google account through the Credential Manager.
     */
    suspend fun signInWithGoogle() = if (!connectivityChecker.isConnected()) {
        Failure(CommonError.UnableFetchData())
    } else {
        val credentialManager = CredentialManager.create(activity)
        // A single Google ID option whose server client ID and nonce both come from bv1.S().
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(GetGoogleIdOption.Builder().setServerClientId(bv1.S()).setNonce(bv1.S()).build())
            .build()
        try {
            // Suspends while the system picker is shown over the activity, and throws when the
            // user cancels or no credential matches.
            val credentialResponse = credentialManager.getCredential(
                context = activity,
                request = request
            )

            val googleIdTokenCredential =
                GoogleIdTokenCredential.createFrom(credentialResponse.credential.data)

            Success(
                GoogleUser(
                    googleIdTokenCredential.idToken,
                    googleIdTokenCredential.id,
                    googleIdTokenCredential.profilePictureUri,
                    googleIdTokenCredential.familyName,
                    googleIdTokenCredential.givenName,
                    googleIdTokenCredential.displayName
                )
            )
        } catch (e: GetCredentialCancellationException) {
            // this is used to catch if the user manually cancels the dialog.
            e.printStackTrace()
            Failure(SignInWithGoogleError.Cancelled)
        } catch (e: NoCredentialException) {
            // Must stay ahead of the GetCredentialException clause, because this type and the
            // cancellation one are its subclasses. For example, the exact message "No credentials
            // available" sets the flag to true, while a null message or different letter case sets
            // it to false.
            e.printStackTrace()
            // the flag tells whether the message is one of the known "no credential" texts
            Failure(
                SignInWithGoogleError.NoCredentials(
                    e.message == "No credentials available" || e.message?.contains(
                        "Cannot find a matching credential",ignoreCase = false
                    ) == true
                )
            )
        } catch (e: GetCredentialException) {
            e.printStackTrace()
            Failure(SignInWithGoogleError.Failure)
        } catch (e: Exception) {
            // Any other exception, including a failed parse of the credential data, is wrapped
            // without printing its stack trace.
            Failure(CommonError.UnknownError(throwable = e))
        }
    }

    /**
     * Makes inject read from the global context, so it throws if Koin has not been started.
     */
    override fun getKoin(): Koin = GlobalContext.get()

}

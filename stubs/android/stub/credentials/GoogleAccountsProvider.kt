// Stand-in for the device's credential provider (Google Play services' accounts, which the
// Credential Manager asks on a device; Play services is not reachable here). The manifest names it
// as a Gradle build names the Play services provider. Nobody is signed in on its own: the account
// the user picks in the account sheet is handed in with chooseNext (as a test does before the tap);
// with none handed there is no account to offer. A picked account comes back as a Google ID token
// credential whose token is unsigned (iss, sub, aud = the option's server client id, nonce, email, name).
package stub.credentials

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

class GoogleAccountsProvider(@Suppress("unused") context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions.firstOrNull { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
            ?.let { GetGoogleIdOption.createFrom(it.requestData) }
        val account = chosen.getAndSet(null)
        executor.execute {
            if (option == null || account == null) {
                callback.onError(NoCredentialException("No credentials available"))
                return@execute
            }
            val (email, name) = account
            val claims = JSONObject()
                .put("iss", "https://accounts.google.com")
                .put("sub", email.lowercase().hashCode().toUInt().toString())
                .put("aud", option.serverClientId)
                .put("nonce", option.nonce)
                .put("email", email)
                .put("name", name)
            val encode = { s: String -> Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
            val credential = GoogleIdTokenCredential.Builder()
                .setId(email)
                .setIdToken(encode("{\"alg\":\"none\"}") + "." + encode(claims.toString()) + ".")
                .setDisplayName(name)
                .build()
            callback.onResult(GetCredentialResponse(credential))
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Only Google accounts are offered")) }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }

    companion object {
        private val chosen = AtomicReference<Pair<String, String?>?>()

        /** The user picks the account [email] ([name]) in the account sheet of the next sign-in. */
        @JvmStatic
        fun chooseNext(email: String, name: String?) = chosen.set(email to name)
    }
}

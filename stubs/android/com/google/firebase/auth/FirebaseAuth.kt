// Stand-in for Firebase Auth (firebase-auth is not served; sign-in services are not rebuilt): only
// the provider sign-in the app runs for Apple, whose web page a device would open. Nobody is
// signed in on its own: the user's part on that page is handed in with signInOnWebPage (as a test
// does before the tap); with none handed, the page is closed and the sign-in ends as cancelled.
// A handed account comes back as the provider's ID token (unsigned: iss, sub, aud, email, name)
// with the user's name and address.
package com.google.firebase.auth

import android.app.Activity
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

class FirebaseAuthWebException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

open class AuthCredential(val provider: String)

class OAuthCredential(provider: String, val idToken: String?) : AuthCredential(provider)

class FirebaseUser(val displayName: String?, val email: String?)

class AuthResult(val credential: AuthCredential?, val user: FirebaseUser?)

class OAuthProvider private constructor(val providerId: String, val scopes: List<String>, val customParameters: Map<String, String>) {
    class Builder(private val providerId: String) {
        private var scopes = emptyList<String>()
        private val parameters = LinkedHashMap<String, String>()

        fun setScopes(scopes: List<String>) = apply { this.scopes = scopes }

        fun addCustomParameter(key: String, value: String) = apply { parameters[key] = value }

        fun build() = OAuthProvider(providerId, scopes, parameters)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

class FirebaseAuth private constructor() {
    /** The account the user signs in with on the provider's page, as (address, name). */
    private val webPageAccount = AtomicReference<Pair<String, String?>?>()

    /** The user signs in on the next provider page with [email] (and [name], when shared). */
    fun signInOnWebPage(email: String, name: String?) = webPageAccount.set(email to name)

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> {
        val (email, name) = webPageAccount.getAndSet(null)
            ?: return Tasks.forException(FirebaseAuthWebException("ERROR_WEB_CONTEXT_CANCELED", "The web operation was canceled by the user."))
        val claims = JSONObject()
            .put("iss", if (provider.providerId == "apple.com") "https://appleid.apple.com" else provider.providerId)
            .put("sub", email.lowercase().hashCode().toUInt().toString())
            .put("aud", activity.packageName)
            .put("email", email)
            .put("name", name)
        val encode = { s: String -> Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
        val idToken = encode("{\"alg\":\"none\"}") + "." + encode(claims.toString()) + "."
        val user = FirebaseUser(name.takeIf { "name" in provider.scopes }, email.takeIf { "email" in provider.scopes })
        return Tasks.forResult(AuthResult(OAuthCredential(provider.providerId, idToken), user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

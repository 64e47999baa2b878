package unnamed

import android.net.Uri

/**
 * The Google account the credential provider handed: its ID token (what the backend signs in
 * with), its address (the credential's id), picture and names.
 */
data class GoogleUser(
    val idToken: String,
    val email: String?,
    val photoUri: Uri?,
    val familyName: String?,
    val givenName: String?,
    val displayName: String?,
)

/*
 * Writes each of the three token events as one line under the tag "AuthManager_TAG": a successful
 * refresh at info level, and a failed refresh or a forced logout at warn level. A line only
 * appears where a Timber tree has been planted.
 */
package unnamed

import timber.log.Timber

/**
 * Records the token refresh events of AuthAccessTokenManager in the app log.
 */
open class AppLauncher {
    fun trackTokenRefresh(isAnonymousUser: Boolean, requestId: String, place: String, jti: String, sub: String) {
        // The placeholders take requestId first, then the anonymous flag, place, jti and sub,
        // unlike the parameter order.
        Timber.tag("AuthManager_TAG").i("token refresh %s anonymous=%s place=%s jti=%s sub=%s", requestId, isAnonymousUser, place, jti, sub)
    }

    fun trackTokenRefreshError(requestId: String, place: String, isAnonymousUser: Boolean, jti: String, sub: String, errorMessage: String) {
        Timber.tag("AuthManager_TAG").w("token refresh %s failed anonymous=%s place=%s jti=%s sub=%s: %s", requestId, isAnonymousUser, place, jti, sub, errorMessage)
    }

    fun trackForcedLogout(requestId: String, jti: String, sub: String) {
        Timber.tag("AuthManager_TAG").w("forced logout after refresh %s jti=%s sub=%s", requestId, jti, sub)
    }
}

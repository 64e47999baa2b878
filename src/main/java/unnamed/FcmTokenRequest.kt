package unnamed

import kotlinx.serialization.Serializable

/** POST /device/fcmToken: the push token of this device. */
@Serializable
data class FcmTokenRequest(val token: String)

/** The answer to POST /device/fcmToken. */
@Serializable
data class FcmTokenResponse(val success: Boolean = false)

package unnamed

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Seals request facts with the backend's RSA public key (base64 X.509), so only the backend can
 * read them.
 */
class GestureOwner(private val json: Json, publicKey: String) {
    private val key: PublicKey = KeyFactory.getInstance("RSA")
        .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))

    /** RSA/PKCS#1 encryption of {"path", "timestamp"} as JSON, in base64. */
    fun seal(path: String, timestamp: Long): String {
        val payload = json.encodeToString(
            kotlinx.serialization.json.JsonObject.serializer(),
            buildJsonObject { put("path", path); put("timestamp", timestamp) }
        )
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(payload.toByteArray()), Base64.NO_WRAP)
    }
}

/** Adds x-signature: the request's path and time sealed by the GestureOwner. */
class SignatureInterceptor(private val signer: GestureOwner) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val signature = signer.seal(request.url.encodedPath, System.currentTimeMillis())
        return chain.proceed(request.newBuilder().header("x-signature", signature).build())
    }
}

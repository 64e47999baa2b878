package unnamed

import android.util.Base64
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.AuthType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** An access token (a JWT), whose account kind it is, and its expiry ("exp", in seconds). */
data class AuthCredentials(
    @JvmField val token: String,
    @JvmField val authType: AuthType,
    @JvmField val timestamp: Long,
)

/** A claim of the token's payload as text, or null when it cannot be read. */
fun AuthCredentials.getClaim(name: String): String? = try {
    val payload = token.split(".")[1]
    val claims = Json.parseToJsonElement(
        String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
    ).jsonObject
    claims[name]?.jsonPrimitive?.content
} catch (e: Exception) {
    null
}

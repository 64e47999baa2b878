/*
 * Serializable error body with a numeric code, a message and an optional meta. Equality and
 * hashing compare all three fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ChatErrorResponse(val code: Int, val message: String, val meta: Meta?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatErrorResponse) return false

        return code == other.code
                && message == other.message
                && meta == other.meta
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + message.hashCode()
        // A null meta adds 0. A response with null meta and one whose meta hashes to 0 therefore
        // get the same hash but stay unequal.
        result = 31 * result + (meta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatErrorResponse(code=$code, message=$message, meta=$meta)"
    }

    companion object
}

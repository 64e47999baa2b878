/*
 * Serializable error reply whose code, message and meta may each be absent; equality and hashing
 * treat two nulls in the same field as matching.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class TaskErrorResponse(
    val code: Int?,
    val message: String?,
    val meta: TaskErrorMeta?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskErrorResponse) return false

        if (code != other.code) return false
        if (message != other.message) return false
        if (meta != other.meta) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int code itself is the starting hash, and null counts as 0, so code 0 and a missing
        // code start the same.
        var result = code ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaskErrorResponse(code=$code, message=$message, meta=$meta)"
    }

    companion object
}

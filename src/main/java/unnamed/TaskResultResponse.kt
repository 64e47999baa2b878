/*
 * Describes a task status reply decoded with kotlinx.serialization. Snake_case JSON keys map to
 * camelCase properties, and the optional fields become null when their keys are absent, while
 * status and createdAt are required. equals, hashCode and toString cover all six properties.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject as SerializableHolder

@Serializable
class TaskResultResponse(
    val status: String,
    @SerialName("created_at") val createdAt: Long,
    @SerialName("x_available_credits") val availableCredits: Int? = null,
    val meta: SerializableHolder? = null,
    val error: TaskErrorResponse? = null,
    @SerialName("delay_ms") val delay: Long? = null
) {
    /**
     * The empty companion object lets extension functions be declared on
     * TaskResultResponse.Companion.
     */
    companion object;

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskResultResponse) return false

        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        if (availableCredits != other.availableCredits) return false
        if (meta != other.meta) return false
        if (error != other.error) return false
        if (delay != other.delay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // createdAt is a non-null Long, so it is hashed directly without a null check.
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (availableCredits?.hashCode() ?: 0)
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (delay?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaskResultResponse(status=$status, createdAt=$createdAt, availableCredits=$availableCredits, meta=$meta, error=$error, delay=$delay)"
    }


}

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Details of a task error, in the shape of the chat error meta. */
@Serializable
data class TaskErrorMeta(
    @SerialName("generations_count") val generationsCount: Int? = null,
    val model: String? = null,
    val minLength: Int? = null,
)

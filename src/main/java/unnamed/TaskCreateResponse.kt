package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable response holding only taskId; equality, hash and text form all depend on that one
 * field.
 */
@Serializable
class TaskCreateResponse(
    val taskId: String
) {
    /**
     * Compares this instance with the specified object for structural equality.
     *
     * @param other the other object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskCreateResponse) return false
        if (taskId != other.taskId) return false
        return true
    }

    /**
     * Returns a hash code value for the object.
     */
    override fun hashCode(): Int {
        return taskId.hashCode()
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "TaskCreateResponse(taskId=" + taskId + ")"
    }
}

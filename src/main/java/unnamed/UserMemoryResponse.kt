package unnamed

import kotlinx.serialization.Serializable

/** The backend's answer to a memory fetch. */
@Serializable
data class UserMemoryResponse(val items: List<UserMemoryItemResponse>)

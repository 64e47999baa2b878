package service

import kotlinx.serialization.Serializable
import model.StorytellingRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.Authorized

/** The story generation: the request goes to the [backend]'s task route, which answers the new task's id. */
interface StorytellingService {
    @Authorized
    @POST("/{backend}/generate")
    suspend fun createTask(@Body request: StorytellingRequest, @Path("backend") backend: String): StorytellingTaskResponse
}

@Serializable
data class StorytellingTaskResponse(val id: String)

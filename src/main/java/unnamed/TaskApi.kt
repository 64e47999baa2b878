/*
 * Declares authorized HTTP calls for tasks: fetching or deleting a task by id, starting music
 * generation that returns a created task, and a promote call that takes no arguments.
 */
package unnamed

interface TaskApi {
    @Authorized
    @HttpGet("/task/{id}")
    suspend fun getTask(@PathParam("id") taskId: String?): TaskResultResponse?

    @Authorized
    @HttpPost("/music/generate")
    suspend fun generateMusic(
        @HttpBody generateMusicRequest: GenerateMusicRequest?
    ): TaskCreateResponse

    @Authorized
    @HttpDelete(value = "/task/{id}")
    suspend fun deleteTask(@PathParam("id") taskId: String?)

    @Authorized
    @HttpPost("/task/promote")
    suspend fun promoteTask()
}

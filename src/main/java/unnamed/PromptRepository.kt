package unnamed

/** The chat prompts (GeniusPromptRepository): the remote prompt list kept in the local database. */
interface PromptRepository {
    /** Fetches the remote prompts and stores them; a failure comes back as a failed Result. */
    suspend fun syncRemotePrompts(): Result<Unit>
}

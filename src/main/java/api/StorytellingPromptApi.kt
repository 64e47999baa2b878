package api

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The storytelling prompts of a language, as the raw config file, under conf/{env}/{version}
 * like the other config files.
 */
interface StorytellingPromptApi {
    @GET("conf/{env}/{version}/storytelling/storytelling_prompts_{locale}.json")
    suspend fun getStorytellingPrompts(
        @Path("env") buildType: String,
        @Path("version") versionName: String,
        @Path("locale") language: String,
    ): String
}

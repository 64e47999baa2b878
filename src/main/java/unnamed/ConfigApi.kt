/*
 * Declares Retrofit suspend GET calls. Each call fetches one JSON configuration file from a path
 * under conf/{env}/{version}/ and returns the response body as a String for the caller to parse.
 * Every method takes the environment and version as its first two path segments. The remaining
 * segments pick the file, mostly by putting a locale or file name into a fixed template. A non-2xx
 * response makes the suspend call throw Retrofit's HttpException instead of returning.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigApi {
    /**
     * The locale is spliced into the file name, so locale "de" requests prompts/prompts_de.json.
     */
    @GET("conf/{env}/{version}/prompts/prompts_{locale}.json")
    suspend fun fetchPrompts(
        @retrofit2.http.Path("env") environment: String,
        @retrofit2.http.Path("version") version: String,
        @retrofit2.http.Path("locale") locale: String
    ): String

    @GET("conf/{env}/{version}/instructions/system/SystemInstructionsTemplates.json")
    suspend fun fetchSystemInstructionsTemplates(
        @retrofit2.http.Path("env") environment: String,
        @retrofit2.http.Path("version") version: String
    ): String

    /**
     * Pass fileName without an extension, since the template already appends .json.
     */
    @GET("conf/{env}/{version}/limits/configuration/{fileName}.json")
    suspend fun fetchLimitsConfig(
        @retrofit2.http.Path("env") environment: String,
        @retrofit2.http.Path("version") version: String,
        @retrofit2.http.Path("fileName") fileName: String
    ): String

    @GET("conf/{env}/{version}/AI_vision/image_actions_{locale}.json")
    suspend fun fetchImageActions(
        @retrofit2.http.Path("env") environment: String,
        @retrofit2.http.Path("version") version: String,
        @retrofit2.http.Path("locale") locale: String
    ): String

    @GET("conf/{env}/{version}/image_prompts/image_prompts_{locale}.json")
    suspend fun fetchImagePrompts(
        @retrofit2.http.Path("env") environment: String,
        @retrofit2.http.Path("version") version: String,
        @retrofit2.http.Path("locale") locale: String
    ): String

    /**
     * With encoded = true, slashes in config_path are kept, so a value like a/b.json reaches a
     * nested file. The other path values are escaped by default, so a slash there would become
     * %2F.
     */
    @GET("conf/{env}/{version}/{config_path}")
    suspend fun fetchConfig(
        @retrofit2.http.Path("env") environment: String,
        @retrofit2.http.Path("version") version: String,
        @Path(encoded = true, value = "config_path") assistantsConfigPath: String
    ): String

    /**
     * testVersion only chooses the file name, e.g. "b" requests discover/layout/b.json.
     */
    @GET("conf/{env}/{version}/discover/layout/{test_version}.json")
    suspend fun fetchDiscoverLayout(
        @Path("env") environment: String,
        @Path("version") version: String,
        @Path("test_version") testVersion: String
    ): String
}

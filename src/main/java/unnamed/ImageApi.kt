/*
 * Declares authorized POST calls for editing images, generating them and requesting trend images.
 * Each call takes a request body and an optional feature header. Edit and generate answer with
 * generated images, while trend answers with a task creation response.
 */
package unnamed

interface ImageApi {
    @Authorized
    @HttpPost("/images/edit")
    suspend fun editImage(
        @HttpBody editImageRequest: EditImageRequest,
        @HttpHeader("x-client-feature") featureName: String?
    ): GeneratedImageResponse

    @Authorized
    @HttpPost("/images/generate")
    suspend fun generateImages(
        @HttpBody generatedImageRequest: GeneratedImageRequest,
        @HttpHeader("x-client-feature") featureName: String?
    ): GeneratedImageResponse

    @Authorized
    @HttpPost("/v2/images/trend")
    suspend fun requestTrendImages(
        @HttpBody trendImageRequest: TrendImageRequest,
        @HttpHeader("x-client-feature") featureName: String?
    ): TaskCreateResponse
}

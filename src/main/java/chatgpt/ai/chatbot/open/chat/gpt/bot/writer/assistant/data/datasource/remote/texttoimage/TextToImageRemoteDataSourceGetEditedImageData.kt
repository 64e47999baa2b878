/*
 * Sends an image-edit request to appConfigApi and returns the generated-image response, or a
 * failure routed through the shared remote error handling. The request is built from the call's
 * parameters, and the chosen feature supplies the isTrial value. A non-successful Retrofit
 * Response is thrown as HttpException, so it takes the same getOrElse path as network exceptions.
 * That path passes the throwable to handleRemoteThrowable and then to errorMapper. The wrapped
 * Result is unwrapped into the nullable return value.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName

import org.koin.java.KoinJavaComponent

import retrofit2.HttpException
import retrofit2.Response

import unnamed.EditImageRequest
import unnamed.ErrorMapper
import unnamed.GeneratedImageResponse
import unnamed.GenerationConfig
import unnamed.Result
import unnamed.u14
import unnamed.unwrap

internal suspend fun TextToImageRemoteDataSource.getEditedImageData(
        prompt: String,
        style: String,
        model: String,
        imageUrl: String,
        apiKey: String,
        count: Int,
        language: String,
        options: u14,
        config: GenerationConfig,
        feature: FeatureName
    ): GeneratedImageResponse? {
        // The mapper is resolved from Koin on each call, and .value resolves the lazy right away,
        // before the request starts.
        val errorMapper: ErrorMapper = KoinJavaComponent.inject(ErrorMapper::class.java).value
        return runCatching {
            val appConfig = appConfigApi.editImage(
                request = EditImageRequest(
                    prompt,
                    style,
                    model,
                    imageUrl,
                    apiKey,
                    count,
                    language,
                    options,
                    config
                ),
                isTrial = feature.toModel().modelId
            )
            // An unsuccessful Retrofit response is treated as an error
            if (appConfig is Response<*>) {
                // The throw stays inside runCatching, so an HTTP error status reaches the same
                // handler and mapper as a thrown I/O exception.
                if (!appConfig.isSuccessful) throw HttpException(appConfig)
            }
            Result.Success(appConfig)
        }.getOrElse { throwable ->
            handleRemoteThrowable(throwable)
            errorMapper.toFailure(throwable)
        }.unwrap()
}

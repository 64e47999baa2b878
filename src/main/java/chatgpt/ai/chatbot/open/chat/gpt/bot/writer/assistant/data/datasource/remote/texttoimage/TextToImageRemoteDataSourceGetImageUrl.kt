/*
 * Asks appConfigApi to generate images from a prompt, style, model and config, and returns the
 * response or a mapped failure. count is nullable and passed through unchanged, so the request may
 * omit it. An unsuccessful Retrofit Response is turned into an HttpException. Like other
 * exceptions, it then goes through handleRemoteThrowable before errorMapper builds the failure
 * that unwrap receives.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName

import org.koin.java.KoinJavaComponent

import retrofit2.HttpException
import retrofit2.Response

import unnamed.ErrorMapper
import unnamed.GeneratedImageRequest
import unnamed.GeneratedImageResponse
import unnamed.GenerationConfig
import unnamed.JsonObjectWrapper
import unnamed.Result
import unnamed.unwrap

internal suspend fun TextToImageRemoteDataSource.getImageUrl(
        prompt: String,
        style: String,
        count: Int?,
        model: String,
        config: GenerationConfig,
        language: JsonObjectWrapper,
        feature: FeatureName
    ): GeneratedImageResponse? {
        val errorMapper: ErrorMapper = KoinJavaComponent.inject(ErrorMapper::class.java).value
        return runCatching {
            val appConfig = appConfigApi.generateImages(
                request = GeneratedImageRequest(
                    prompt,
                    style,
                    count,
                    model,
                    config,
                    language
                ),
                isTrial = feature.toModel().modelId
            )
            // An unsuccessful Retrofit response is treated as an error
            if (appConfig is Response<*>) {
                // The throw happens inside runCatching, which makes an HTTP error status follow
                // the same failure path as a network exception.
                if (!appConfig.isSuccessful) throw HttpException(appConfig)
            }

            Result.Success(appConfig)
        }.getOrElse {
            handleRemoteThrowable(it)
            errorMapper.toFailure(it)
        }.unwrap()
}

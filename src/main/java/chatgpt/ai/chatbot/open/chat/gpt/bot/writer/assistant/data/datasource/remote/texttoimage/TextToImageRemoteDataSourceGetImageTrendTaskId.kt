/*
 * Requests trend images for an attachment and returns only the task id from the response. The
 * attachment's imageId and prompt are copied out before the call. Failures go to
 * handleRemoteThrowable and errorMapper, as in the other remote calls here.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.texttoimage

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName

import org.koin.java.KoinJavaComponent

import unnamed.Attachment
import unnamed.ErrorMapper
import unnamed.Result
import unnamed.TrendHistory
import unnamed.TrendImageRequest
import unnamed.unwrap

internal suspend fun TextToImageRemoteDataSource.getImageTrendTaskId(
        attachment: Attachment,
        hashtags: List<String>,
        isPublished: Boolean,
        history: TrendHistory,
        feature: FeatureName
    ): String? {
        // A null imageId is sent as an empty string, so the request always carries a non-null
        // value.
        val imageId = attachment.imageId ?: ""
        val prompt = attachment.prompt
        val errorMapper: ErrorMapper = KoinJavaComponent.inject(ErrorMapper::class.java).value
        return runCatching {
            val response = appConfigApi.requestTrendImages(
                request = TrendImageRequest(
                    imageId = imageId,
                    prompt = prompt,
                    hashtags = hashtags,
                    isPublished = isPublished,
                    history = history
                ),
                isTrial = feature.toModel().modelId
            )
            // Only taskId is kept, and the rest of the response is dropped, so callers get just
            // the id.
            Result.Success(response.taskId)
        }.getOrElse { throwable ->
            handleRemoteThrowable(throwable)
            // Handling comes before mapping, so handleRemoteThrowable sees every failure even
            // though the caller receives only the mapped failure.
            errorMapper.toFailure(throwable)
        }.unwrap()
}

/*
 * Uploads a local file to the chat server as a multipart form part named "file" and returns the id
 * the server assigns, sending the feature's API type as a request header.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName
import java.io.File
import java.net.URLConnection
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.FileApiService
import unnamed.ChatServerApi
import kotlinx.serialization.json.Json

internal class FileApiServiceImpl @Inject constructor(
    private val api: ChatServerApi,
    json: Json
) : FileApiService {

    override suspend fun getFileId(file: File, name: FeatureName): String {
        // If the file name's extension maps to no known type, the guess is null and the body is
        // sent without a content type.
        val body =
            file.asRequestBody(contentType = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull())

        val part = MultipartBody.Part.createFormData(
            name = "file",
            filename = file.name,
            body = body
        )
        return api.uploadFile(
            file = part,
            userAgent = "ChatBox_Android/1.113.1",
            connection = "keep-alive",
            featureHeader = name.apiType.value
        ).fileId
    }
}

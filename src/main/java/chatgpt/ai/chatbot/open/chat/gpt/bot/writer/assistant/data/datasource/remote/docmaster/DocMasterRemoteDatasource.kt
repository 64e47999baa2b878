/*
 * Gets a file id by passing the request and file name through the injected service.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.docmaster

class DocMasterRemoteDatasource(
    private val api: DocMasterService
) {

    suspend fun getFileId(request: DocMasterRequest, fileName: String): DocMasterResponseDTO {
        // The service call runs before provideApiCall, which then receives its result.
        return provideApiCall(
            api.getFileId(request, fileName)
        )
    }
}

/*
 * Turns attachments into chat messages in two phases. Each attachment's draft becomes a message
 * that is sent at once, and an async job then fetches the file from imageUrl and hands it to
 * uploader. That job returns a copy of the message carrying the uploaded path and the remote URL.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.utils

import attachments.Attachment
import drafts.MessageDraft
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mappers.toNewMessage
import messages.Message

internal class AttachmentsExtDownloadAndSave2(
    private val attachments: List<Attachment>,
    private val chatId: String,
    private val messageId: String,
    private val fileDirectory: String,
    private val timestamp: Long,
    private val messageSender: suspend (Message) -> Unit,
    private val fileFetcher: suspend (String) -> File,
    private val uploader: suspend (String, File) -> String
) {
    // Sends a preview message per attachment, then downloads and stores each file in parallel
    suspend fun downloadAndSave(coroutineScope: CoroutineScope): List<Message> =
        attachments.map { attachment ->
            val messageToSave = MessageDraft(
                "--preview_image_url--",
                chatId,
                attachment.path,
                attachment.mimeType,
                messageId,
                fileDirectory,
                attachment.extension
            )
            // Every message shares one timestamp, and copy keeps the random id, so the final
            // message matches the one already sent.
            val message =
                messageToSave.toNewMessage(id = UUID.randomUUID().toString(), date = timestamp)

            messageSender(message)

            // awaitAll keeps attachment order and throws if any job fails, and any message already
            // sent is not taken back.
            coroutineScope.async {
                val remoteImage = fileFetcher(attachment.imageUrl)

                val updatedPath = uploader(attachment.imageUrl, remoteImage)

                message.copy(
                    path = updatedPath,
                    remoteUrl = attachment.imageUrl
                )
            }
        }.awaitAll()
}

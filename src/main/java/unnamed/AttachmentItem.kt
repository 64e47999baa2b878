package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach
import kotlinx.serialization.Serializable

/** One entry of the attach menu as remote config lists it ("and_attachments"). */
@Serializable
data class AttachmentItem(val type: String, val enabled: Boolean = true)

/** An attach-menu option and whether it is offered. */
data class AttachmentOption(val attach: FileAttach, val enabled: Boolean)

/** The option an item names, by the type names the app uses for attachments; null for an unknown type. */
fun AttachmentItem.toAttachment(): AttachmentOption? {
    val attach = when (type) {
        "files" -> FileAttach.File
        "photo" -> FileAttach.Image
        "camera" -> FileAttach.Camera
        "ocr" -> FileAttach.Ocr
        else -> return null
    }
    return AttachmentOption(attach, enabled)
}

package unnamed

import android.net.Uri
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.FileAttach
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/** What the chat input asks its screen to do next (InputControllerViewModel.inputActions). */
sealed interface InputAction

/** Open the picker for [attach] (files, gallery, camera or OCR). */
data class OpenAttachAction(val attach: FileAttach) : InputAction

/** Open the paywall banner [from] the given place (a mode locked for a free user, in the model selector). */
data class OpenBannerAction(val from: BannerFromUi) : InputAction

/** Open the voice chat. */
data object OpenVoiceModeAction : InputAction

/** An error the chat input shows under its attachments. */
sealed interface InputError

enum class FileError : InputError {
    UNSUPPORTED_FORMAT,
}

/** A file handed to the chat input (picked, or shared into the app). */
data class SharedFile(val uri: Uri)

/** An image with the mask drawn on it in the image editor, attached for inpainting. */
data class InpaintingFile(val id: Long, val imageUri: Uri, val maskUri: Uri, val resultUri: Uri, val name: String)

/** The MIME types a file shared into the chat may have (the ones the document chat's picker offers). */
object AttachMimeTypes {
    val SUPPORTED = setOf(
        "image/jpeg", "image/png", "image/gif", "image/webp", "application/pdf", "text/html", "application/xhtml+xml",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
    )
}

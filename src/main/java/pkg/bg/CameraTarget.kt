/*
 * Serializable camera destination: either the single Ocr object, or AiVision carrying one
 * PhotoCasesChatAction.
 */
package pkg.bg

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatAction
import java.io.Serializable

sealed interface CameraTarget : Serializable {
    data object Ocr : CameraTarget

    data class AiVision(
        val action: PhotoCasesChatAction,
    ) : CameraTarget
}

/*
 * Defines the fixed set of camera destinations as singleton objects. Serializable lets a target be
 * stored in a Bundle or passed as a navigation argument, as the math router does.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.model

import java.io.Serializable

sealed interface CameraTarget : Serializable {

    data object TakePicture : CameraTarget

    data object Ocr : CameraTarget

    data object Math : CameraTarget

    data object AiVision : CameraTarget

    data object ImageContent : CameraTarget
}

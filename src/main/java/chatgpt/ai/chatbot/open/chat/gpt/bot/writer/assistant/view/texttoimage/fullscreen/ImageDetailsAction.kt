/*
 * Sealed, Serializable set of image-details actions whose single case, Edit, wraps an
 * EditImageData.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model.EditImageData
import java.io.Serializable

internal sealed class ImageDetailsAction : Serializable {
    data class Edit(val data: EditImageData) : ImageDetailsAction()
}

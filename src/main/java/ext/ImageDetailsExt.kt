package ext

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData

/**
 * The tapped image's full-screen data: its answer's images from the one tapped, under [screenId];
 * [hasReportButton] offers the report, [isEditable] the editing.
 */
internal fun ListenerParams.ImageParams.toImageDetailsData(
    screenId: String,
    hasReportButton: Boolean,
    isEditable: Boolean,
): ImageDetailsData = ImageDetailsData(
    sessionId = image.sessionId,
    messageId = image.messageId,
    screenId = screenId,
    imageUrls = ArrayList(image.imageUrls),
    prompt = image.prompt,
    isEditable = isEditable,
    isControlsEnabled = !image.isLoading,
    isInpaintingEnabled = isEditable,
    selectedImagePosition = image.position,
    isUserImages = imageClickType == ListenerParams.ImageClickType.USER_IMAGE,
    hasReportButton = hasReportButton,
)

package mapper

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ListenerParams
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen.ImageDetailsData
import unnamed.ImageParams

/** An image of an answer is one the app made; the user's own pictures are in their messages. */
val ImageParams.isGenerated: Boolean get() = isAnswer

val ImageParams.clickType: ListenerParams.ImageClickType get() = imageClickType

/**
 * The details screen's data for a tapped image: it opens on [mainImage] (the tapped one when that is
 * not among the message's images), and edit and inpainting are offered when [isEditable].
 */
internal fun ImageParams.toImageDetails(
    mainImage: String?,
    isUserImages: Boolean,
    isEditable: Boolean,
    screenId: String = "TEXT_TO_IMAGE",
): ImageDetailsData = ImageDetailsData(
    sessionId, messageId, screenId, ArrayList(imageUrls), prompt,
    isEditable, true, isEditable,
    imageUrls.indexOf(mainImage).takeIf { it >= 0 } ?: position,
    isUserImages, false,
)

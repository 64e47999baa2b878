package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

/** What the message list hands to a chat screen's item callbacks. */
sealed class ListenerParams {
    /** Which kind of image was tapped: a generated one, one of a web search, or one the user attached. */
    enum class ImageClickType { IMAGE, WEB_IMAGE, USER_IMAGE }

    /** A tapped image, with the image row's fields. */
    data class ImageParams(val image: unnamed.ImageParams) : ListenerParams() {
        val imageClickType: ImageClickType get() = image.imageClickType

        /** The image rows show no blurred images. */
        val isBlurEnabled: Boolean get() = false

        /** An answer's image can be rated (and reported); the user's own cannot. */
        val rating: Boolean get() = image.isAnswer
    }
}

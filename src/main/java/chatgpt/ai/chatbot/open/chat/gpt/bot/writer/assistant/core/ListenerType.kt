package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

/** The item callbacks a chat screen hands to its message list, by what they react to. */
enum class ListenerType {
    BUTTON_CLICK,
    BUTTON_VIBRATE,
    IMAGE_CLICK,
    IMAGE_CLICK_PREMIUM,
    IMAGE_SHARE,
    IMAGE_DOWNLOAD,
    IMAGE_EDIT,
    IMAGE_REGENERATE,
    RATE_THE_IMAGE,
    UPSCALE_IMAGE,
    DISABLE_INPAINTING_IMAGE_TOOLTIP,
    TEXT_TO_IMAGE_PREVIEWS,
    MUSIC_PLAY_PAUSE,
    MUSIC_SHARE,
    MUSIC_DOWNLOAD,
    REPORT_IMAGE,
    REPORT_PREVIEW,
    REPORT_DOWNLOAD,
    REPORT_SHOW,
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

/**
 * The overlay the chat input has open. Written from its callers: InputControllerViewModel (None, AttachMenu,
 * ModelSelector; its requestShowKeyboard lets the first two ordinals through), the superchat switcher host (which
 * draws its sheet for ModelSelector) and MainFragment (Invalid, OpenGallery, OpenFiles, OpenAttachSheet).
 */
enum class CurrentDialog {
    None,
    Invalid,
    AttachMenu,
    ModelSelector,
    OpenGallery,
    OpenFiles,
    OpenAttachSheet,
}

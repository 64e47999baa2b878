package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

/**
 * What the attach menu can add to a message. Written from its callers: the order is the one the attach-option
 * analytics switch on (document, photo roll, camera, OCR); remote config's "and_attachments" names them
 * "files", "photo", "camera" and "ocr".
 */
enum class FileAttach {
    File,
    Image,
    Camera,
    Ocr,
}

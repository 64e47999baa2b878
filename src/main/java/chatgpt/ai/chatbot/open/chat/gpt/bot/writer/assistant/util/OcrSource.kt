package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

/** Which control of the discover input started the text recognition. */
enum class OcrSource { OCR_PLUS_ICON, DISCOVER_INPUT_FIELD }

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

/** What the camera or picker the discover screen opens is for; OCR rejects GIFs. */
enum class OpeningCameraVariant { OCR, ATTACH, PHOTO_CASES }

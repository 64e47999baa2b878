package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Which image chat the text-to-image screen opens as: plain text to image, a logo or a tattoo. */
enum class TtiTypeNavArg { TEXT_TO_IMAGE, LOGO, TATTOO }

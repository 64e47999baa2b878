package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.model

/** Where the style sheet was opened from (its analytics source). */
enum class StyleScreenFrom { INPUT_FIELD_BUTTON, WELCOME_MESSAGE }

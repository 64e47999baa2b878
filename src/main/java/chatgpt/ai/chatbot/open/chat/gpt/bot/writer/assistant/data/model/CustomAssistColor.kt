package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model

/** Colour of a user-made assistant, light to dark; the icon tables are picked by ordinal. */
enum class CustomAssistColor { Color1, Color2, Color3 }

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Colour of a CustomAssistantDb row; the constant's name is the text stored in its color column. */
enum class CustomAssistColorDb { Color1, Color2, Color3 }

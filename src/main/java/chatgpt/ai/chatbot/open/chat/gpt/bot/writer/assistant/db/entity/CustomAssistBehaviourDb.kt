package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Behaviour of a CustomAssistantDb row; the constant's name is the text stored in its behavior column. */
enum class CustomAssistBehaviourDb { Friendly, Professional, Romantic, Inspirational, Passionate, Persuasive, Joyful, Critical }

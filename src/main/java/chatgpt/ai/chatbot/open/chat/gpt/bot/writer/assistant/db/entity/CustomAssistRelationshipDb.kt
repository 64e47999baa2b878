package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Relationship of a CustomAssistantDb row; the constant's name is the text stored in its relationship column. */
enum class CustomAssistRelationshipDb { Friend, Girlfriend, Boyfriend, Wife, Husband, Sister, Brother, Stranger }

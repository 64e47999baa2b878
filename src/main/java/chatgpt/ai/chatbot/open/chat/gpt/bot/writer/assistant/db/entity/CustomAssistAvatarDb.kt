package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** Avatar of a CustomAssistantDb row; the constant's name is the text stored in its avatar column. */
enum class CustomAssistAvatarDb { FEMALE_18_25, FEMALE_25_35, FEMALE40, MALE_18_25, MALE_25_35, MALE40 }

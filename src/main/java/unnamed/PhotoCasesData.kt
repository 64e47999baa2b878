package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.PhotoCasesTypeDb

/** The photo tool of a photo chat (column photo_cases_data_type of ChatMetaDb). */
data class PhotoCasesData(val type: PhotoCasesTypeDb)

package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus

/** Where a music generation stands: its task's status and its chat (-1 until known). */
data class MusicGenerationProgress(val status: TaskStatus, val chatId: Long)

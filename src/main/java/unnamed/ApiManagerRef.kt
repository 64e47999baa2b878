package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode

/** The system instructions as the chat delegates and their sync worker use them (GeniusSystemInstructionManager). */
interface ApiManagerRef {
    suspend fun getTextToImageContextInstruction(style: String): String

    suspend fun getSwitcherModelInstruction(mode: SuperchatMode, responseTone: String?): String?

    suspend fun syncRemoteSystemInstructions(): Result<Unit>
}

/*
 * Builds the system message for a text-to-image chat from an instruction that apiManager derives
 * from the user's query.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.delegates

import unnamed.ApiManagerRef
import unnamed.ChatMessage
import unnamed.ChatRecord
import unnamed.ComposeUiUtils

class TextToImageChatDelegate(
    private val apiManager: ApiManagerRef
) {
    /**
     * Unlike the bot delegate, the result is never null, so every text-to-image request carries a
     * system instruction.
     */
    suspend fun getSystemMessage(chatRecord: ChatRecord, userQuery: String): ChatMessage {
        val instruction = apiManager.getTextToImageContextInstruction(userQuery)
        return ComposeUiUtils.createSystemInstructionMessage(chatRecord.chatId, instruction)
    }
}

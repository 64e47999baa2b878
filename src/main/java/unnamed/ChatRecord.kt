/*
 * Holds one chat's stored state as a data class, so equals, hashCode and copy are generated over
 * all twenty-one constructor values, while toString is written by hand. Most links to other
 * records are nullable, but remoteId, chatSource and chatLoadingState are always present.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core.ChatLoadingState
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatBotType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatType
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.photocases.PhotoCasesType

data class ChatRecord(
    val chatId: Long,
    val isFinished: Boolean,
    val chatType: ChatType,
    val createdAt: Long,
    val lastTimeOpened: Long,
    val isPinned: Boolean,
    val assistantId: String?,
    val promptId: Long?,
    val photoCasesType: PhotoCasesType?,
    val storytellingPromptId: Long?,
    val botType: ChatBotType?,
    val content: ContentData?,
    val title: String?,
    val remoteId: String,
    val remoteChatUpdatedAt: Long?,
    val chatSource: ChatSource,
    val chatLoadingState: ChatLoadingState,
    val logoData: ChatRequestParams?,
    val tattooData: TattooData?,
    val isIncognitoChat: Boolean,
    val cmsModelId: String?
) {
    /**
     * Prints every constructor value in declaration order under the prefix Chat, labelling chatId
     * as id. Null values print as the text null, and content, logoData and tattooData print
     * through their own toString.
     */
    override fun toString(): String {
        return "Chat(id=$chatId, isFinished=$isFinished, chatType=$chatType, createdAt=$createdAt, " +
                "lastTimeOpened=$lastTimeOpened, isPinned=$isPinned, assistantId=$assistantId, " +
                "promptId=$promptId, photoCasesType=$photoCasesType, storytellingPromptId=$storytellingPromptId, " +
                "botType=$botType, content=$content, title=$title, remoteId=$remoteId, " +
                "remoteChatUpdatedAt=$remoteChatUpdatedAt, chatSource=$chatSource, " +
                "chatLoadingState=$chatLoadingState, logoData=$logoData, tattooData=$tattooData, " +
                "isIncognitoChat=$isIncognitoChat, cmsModelId=$cmsModelId)"
    }
}

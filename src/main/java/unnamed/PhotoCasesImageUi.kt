/*
 * Chat list entry for an image message. It holds the images, the loading, reloading and completion
 * flags, the originating prompt, the session and remote message ids, and the hidden and incognito
 * state.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.ChatMessageType

data class PhotoCasesImageUi(
    override val id: Long,
    val isAnswer: Boolean,
    val images: ArrayList<Any?>,
    val isCompleted: Boolean,
    val isLoading: Boolean,
    val isReloading: Boolean = false,
    val hasEditButton: Boolean = false,
    val prompt: String?,
    val sessionId: Long,
    val chatMessageType: ChatMessageType,
    val notSent: Boolean,
    val remoteMessageId: String = "",
    val isHidden: Boolean = false,
    val hiddenReason: String? = null,
    val isIncognitoChat: Boolean = false
) : ChatListItem {
    /**
     * Mirrors isAnswer, so only answer entries count as meaningful.
     */
    val isMeaningfulMessage: Boolean
        get() = isAnswer == true

}

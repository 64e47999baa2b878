package unnamed

/** Whether a chat is on screen now (GeniusChatVisibilityRepository): no notification is posted for it then. */
interface ChatVisibilityChecker {
    suspend fun isChatVisible(chatId: Long): Boolean
}

package unnamed

/** A button row in a chat's message list. */
interface ButtonItem : ChatListItem {
    fun getButtonTitleRes(): Int

    fun isAnswer(): Boolean
}

package unnamed

/** A button row in a chat's message list. */
interface ButtonItem : ChatItem2 {
    fun getButtonTitleRes(): Int

    fun isAnswer(): Boolean
}

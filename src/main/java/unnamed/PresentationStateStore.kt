package unnamed

/** Whether a message is shown or replaced by the stub of a message hidden after a copyright report. */
object PresentationStateStore {
    @JvmStatic
    fun getFor(item: ChatListItem): DmcaHiddenMessagePresentation? {
        val message = item as? BaseMessageUi ?: return null
        return DmcaHiddenMessagePresentation(
            normalContentVisible = !message.isHidden,
            hiddenStubVisible = message.isHidden,
            longPressEnabled = !message.isHidden,
            remoteMessageId = message.remoteMessageId,
            hiddenReason = message.hiddenReason,
        )
    }
}

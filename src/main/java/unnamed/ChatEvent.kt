package unnamed

/** Taps on chat list rows that the chat screen handles. */
sealed interface ChatEvent {
    data class OnSendContinueMessage(val item: ContinueButton) : ChatEvent

    data class FollowUpQuestionsAnimated(val message: FollowUpMessage?) : ChatEvent

    data class ImageClicked(val image: Any?) : ChatEvent

    data class PlayMusicClicked(val item: MusicAnswer) : ChatEvent

    data class SaveMusicClicked(val item: MusicAnswer) : ChatEvent

    data class ShowMusicShareSheet(val item: MusicAnswer) : ChatEvent
}

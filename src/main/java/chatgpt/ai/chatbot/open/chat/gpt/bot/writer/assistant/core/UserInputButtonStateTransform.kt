/*
 * Builds the input button state from the latest combined values and emits it. The array is read by
 * position and cast, so it must hold text, input state, session, image-loading flag, items and
 * lock flag in that order.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import input.InputState
import chatitems.ErrorItem
import chatitems.ChatItem
import chatitems.LoadingItem
import util.CollectionUtils
import inputbutton.Enabled
import inputbutton.Idle
import inputbutton.SendButtonState
import inputbutton.UserInputButtonState
import kotlinx.coroutines.flow.FlowCollector
import model.ChatSession

suspend fun CoreChatViewModel.userInputButtonStateTransform(
    collector: FlowCollector<UserInputButtonState>,
    values: Array<Any?>
) {
    val text = values[0] as String
    val inputStateUI = values[1] as InputState
    val chatSession = values[2] as ChatSession?
    val isImageLoading = values[3] as Boolean
    val items = values[4] as List<ChatItem>
    val isCurrentSessionLocked = values[5] as Boolean

    // Generating gives Enabled(true); otherwise trimmed non-blank text gives Idle, and text like "
    // " trims to empty, giving Enabled(false).
    val sendButtonState: SendButtonState =
        if (inputStateUI.isGenerating) Enabled(true) else if (text.trim().isNotEmpty()) Idle else Enabled(false)
    // Any loading or error item in the list disables the button.
    val isAnyItemLoading =
        items.any { it is LoadingItem || it is ErrorItem }
    // An idle send button needs a session whose loading state is present and not loading
    val isEnabled =
        !(sendButtonState == Idle && (chatSession == null || chatSession.loadingState == null || CollectionUtils.isLoading(chatSession.loadingState))) && !isImageLoading && !isAnyItemLoading && !isCurrentSessionLocked

    // Uses the raw length, so whitespace-only text can still show the icon.
    val isSendIconNeedToShow =
        text.length > 0 && !inputStateUI.isGenerating && isSendAllowed()

    val newState = UserInputButtonState(
        enabled = isEnabled,
        sendButtonState = sendButtonState,
        isSendIconNeedToShow = isSendIconNeedToShow
    )
    collector.emit(newState)
}

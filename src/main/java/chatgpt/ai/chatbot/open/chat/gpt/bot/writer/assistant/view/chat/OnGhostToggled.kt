package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.incognito.IncognitoDeleteTrigger

import unnamed.InputFocus
import unnamed.SlidingAlertManager
import unnamed.toIncognitoExitTrigger

/**
 * Handles the ghost (incognito) button:
 *
 *  * Leaving incognito while the chat has messages asks the user to delete them first.
 *  * Entering incognito while the chat has messages stops after [SlidingAlertManager.show].
 *  * Otherwise the new incognito state is stored for the current entry and the change is
 *    logged; leaving incognito also emits an input focus effect.
 */
suspend fun ChatViewModel.onGhostToggled() {
    // enabling holds the incognito state before the tap, so true means this tap leaves incognito.
    val enabling = isIncognito.value
    val messagesExist = chatHasMessages()
    if (enabling && messagesExist) {
        showIncognitoDeletePopup(IncognitoDeleteTrigger.ManualToggle)
        return
    }
    if (!enabling && messagesExist) {
        SlidingAlertManager.show()
        return
    }

    // Nothing to update when no value is set.
    val currentEntry = currentChatId.value ?: return
    // The stored state is the inverse of enabling, which is the state after the tap.
    getChatRepository().updateIncognitoDelete(currentEntry, enabling = !enabling)

    // Here !enabling means incognito was off before the tap and is now on.
    if (!enabling) {
        getEventTracker().trackIncognitoModeEnabled()
    } else {
        getEventTracker().logIncognitoModeDisabled(trigger = IncognitoDeleteTrigger.ManualToggle.toIncognitoExitTrigger())
        emitEffect(InputFocus)
    }
}

/*
 * Chooses how the chat logo appears. Messages, a pending stream, active loading or suggestions
 * hide it first, and only when none of these apply does a visible keyboard hide it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.chat.model.LogoVisibility

import unnamed.ChatMessagesState
import unnamed.ChatUiUtils
import unnamed.ScreenEvent
import unnamed.VisibleHeight

private fun ChatViewModel.logoVisibility(
    messagesState: ChatMessagesState,
    isSuggestionsVisible: Boolean,
    keyboard: ScreenEvent
): LogoVisibility {
    val shouldHide = messagesState.messages.isNotEmpty()
    val instanceId = lastStreamedChatId
    // A non-null lastStreamedChatId counts as thinking even when the current chat model reports no
    // active loading.
    val isThinking = instanceId != null ||
        ChatUiUtils.isChatLoadingActive(messagesState.currentChat.model)
    val keyboardEnabled = keyboard is VisibleHeight

    val hidden = shouldHide || isThinking || isSuggestionsVisible
    if (hidden) return LogoVisibility.HiddenByContent
    return if (keyboardEnabled) LogoVisibility.HiddenByKeyboard else LogoVisibility.Visible
}

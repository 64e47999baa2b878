/*
 * Emits a CopyEvent to the view model's events, then writes the given text through its clipboard
 * writer.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatevents.CopyEvent

import clipboard.ClipboardWriter

internal class OnCopyTextContinuation(
    private val viewModel: CoreChatViewModel
) {
    public suspend fun invokeSuspend(text: String) {
        viewModel.events.emit(CopyEvent)
        (viewModel.clipboard as ClipboardWriter).copy(text)
    }
}

/*
 * Copies the given text to the clipboard after emitting a CopyEvent on the view model's event
 * stream.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatevents.CopyEvent

import clipboard.ClipboardWriter

internal class OnCopyAllTapContinuation(
    private val viewModel: CoreChatViewModel
) {
    public suspend fun invokeSuspend(text: String) {
        viewModel.events.emit(CopyEvent)
        (viewModel.clipboard as ClipboardWriter).copy(text)
    }
}

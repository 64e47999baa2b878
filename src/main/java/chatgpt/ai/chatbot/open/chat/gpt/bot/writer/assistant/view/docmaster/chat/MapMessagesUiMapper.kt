/*
 * Wraps the view model's toMessageUi in a function object, so it can be passed wherever a function
 * from a message to an optional UI model is expected.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.docmaster.chat

import unnamed.ChatMessage

internal class MapMessagesUiMapper(private val viewModel: DocMasterChatViewModel) :
    (ChatMessage) -> DeepSearchChatMessageUi? {
    override fun invoke(message: ChatMessage): DeepSearchChatMessageUi? = viewModel.toMessageUi(message)
}

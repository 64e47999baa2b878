/*
 * Exposes one message's text as a state flow that starts as an empty string. The flow reads the
 * message by id from the local chat data source and emits its text once, or an empty string when
 * no message has that id.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.selecttext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ChatMessagesLocalDatasource as ChatDataSource
import unnamed.asReadOnlyStateFlow

internal class SelectTextViewModel(
    private val messageId: Long,
    private val chatDataSource: ChatDataSource
) : ViewModel() {
    val messageText =
        flow {
            emit(chatDataSource.getMessageById(messageId)?.text ?: "")
        }.asReadOnlyStateFlow(viewModelScope, "")
}

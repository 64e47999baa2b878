/*
 * Follows the current chat id, switching to the repository's observation of that chat whenever the
 * id changes, and hands each emitted value to a collector built with the view model.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import flowops.ViewModelCollector

import flowutil.SourceFlow

import kotlinx.coroutines.flow.flatMapLatest

internal object ChatProgressCollector {
    suspend fun run(viewModel: CoreChatViewModel) {
        // flatMapLatest cancels the previous chat's observation as soon as a new id arrives.
        SourceFlow(viewModel.currentChatId, 1).flatMapLatest {
            viewModel.chatRepository().dao.observeById(it)
        }.collect(ViewModelCollector(viewModel, 4))
    }
}

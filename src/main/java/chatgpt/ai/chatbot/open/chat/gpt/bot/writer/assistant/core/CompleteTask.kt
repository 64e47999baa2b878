/*
 * Marks the task tied to a chat id as completed through the view model's task interactor,
 * suspending until that update returns.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus

internal object CompleteTask {
    suspend fun run(viewModel: CoreChatViewModel, chatId: String) {
        viewModel.taskInteractor.value.updateStatus(chatId, TaskStatus.COMPLETED)
    }
}

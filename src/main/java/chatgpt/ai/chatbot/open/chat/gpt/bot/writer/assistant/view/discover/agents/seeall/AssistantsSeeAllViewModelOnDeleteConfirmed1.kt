/*
 * Passes the given assistant id to the data repository's conversation reset.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import unnamed.AssistantsViewModel

private suspend fun AssistantsViewModel.onDeleteConfirmedBody(assistantId: String) {
        dataRepo.value.resetAllConversation(assistantId)
    }

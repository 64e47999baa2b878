/*
 * Queries the assistant by id, then sends the event that opens it, with no premium check as the
 * card tap has.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import unnamed.AssistantsViewModel
import unnamed.OpenAssistantEvent

private suspend fun AssistantsViewModel.onResumeBody(assistantId: String) {
    interactor.value.queryByKey(assistantId)
    eventChannel.send(OpenAssistantEvent(assistantId))
}

/*
 * Records the add tap through the user repository, then sends OpenAddAssistantEvent on the event
 * channel.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import unnamed.AssistantsViewModel
import unnamed.OpenAddAssistantEvent

private suspend fun AssistantsViewModel.onAddClickBody() {
        userRepo.value.tapAddAssistant()
        eventChannel.send(OpenAddAssistantEvent)
    }

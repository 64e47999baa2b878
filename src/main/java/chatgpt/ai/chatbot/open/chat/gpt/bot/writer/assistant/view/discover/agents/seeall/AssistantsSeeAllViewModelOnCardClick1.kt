/*
 * Handles a card tap. It records the tap with its source and the InnerScreen tap source, then
 * queries the assistant by id. A premium assistant shown to a non-premium user gets the lock
 * banner, and every other assistant gets the event that opens it.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover.agents.seeall

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.agents.TapSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

import unnamed.Assistant
import unnamed.AssistantsViewModel
import unnamed.OpenAssistantEvent
import unnamed.ShowBanner

private suspend fun AssistantsViewModel.onCardClickBody(source: String, assistant: Assistant) {
        userRepo.value.tapAssistant(
            source = source,
            assistantId = assistant.assistantId,
            tapSource = TapSource.InnerScreen
        )
        // The query runs before the premium check, so it happens even when the assistant stays
        // locked.
        interactor.value.queryByKey(assistant.assistantId)
        if (assistant.isPremium && !settingsRepo.value.isPremium()) {
            selectedCategory = assistant.assistantId
            eventChannel.send(ShowBanner(BannerFromUi.LOCK_ASSISTANT))
            return
        }
        eventChannel.send(OpenAssistantEvent(assistant.assistantId))
    }

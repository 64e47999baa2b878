/*
 * Responds to a disliked memory validation: it reloads the memory store, then emits
 * MemoryUnlockedEvent if memory is unlocked, or a MEMORY_LOCK banner otherwise.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatevents.BannerEvent
import chatevents.MemoryUnlockedEvent

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryDataSource
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.AssistantDomainComponent
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

internal class OnMemoryValidationDislikedContinuation(
    private val viewModel: CoreChatViewModel
) {
    public suspend fun invokeSuspend() {
        (viewModel.memoryDataSource as MemoryDataSource).store.load()
        // The check runs only after the store load completes.
        if ((viewModel.assistantDomain() as AssistantDomainComponent).isMemoryUnlocked()) {
            viewModel.events.emit(MemoryUnlockedEvent)
            // Returning here keeps the lock banner from showing when memory is unlocked.
            return
        }

        viewModel.events.emit(BannerEvent(BannerFromUi.MEMORY_LOCK, null))
    }
}

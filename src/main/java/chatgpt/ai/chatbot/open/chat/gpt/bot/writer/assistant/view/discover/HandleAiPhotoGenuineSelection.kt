/*
 * Records a pair id selection through the analytics manager's data source, which must be a
 * GeniusDiscoverConfigRepository or the cast throws ClassCastException.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusDiscoverConfigRepository

    suspend fun DiscoverViewModel.handleAiPhotoGenuineSelection(pairId: String) {
        (analyticsManager.value as GeniusDiscoverConfigRepository).dataSource.markAiPhotoGenuineSelection(pairId)
    }

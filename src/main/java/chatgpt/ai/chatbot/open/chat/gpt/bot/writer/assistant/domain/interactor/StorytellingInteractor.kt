package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.interactor

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusStorytellingChatRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusStorytellingPromptRepository

/** Storytelling's use cases. */
class StorytellingInteractor(
    val promptRepository: GeniusStorytellingPromptRepository,
    /** The story chats (StorytellingChatViewModel). */
    val repository: GeniusStorytellingChatRepository,
) {
    /** Brings the story prompts up to date (StorytellingSyncWorker). */
    suspend fun sync(): Result<Unit> = promptRepository.syncStorytellingPrompts()
}

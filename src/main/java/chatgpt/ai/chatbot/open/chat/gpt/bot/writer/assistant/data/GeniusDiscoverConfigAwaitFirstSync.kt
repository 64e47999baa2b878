package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import kotlinx.coroutines.flow.first

/** Wartet, bis die discover-config zum ersten Mal synchronisiert wurde. */
internal suspend fun GeniusDiscoverConfigRepository.awaitFirstSync(): Boolean =
    syncState.first { it }

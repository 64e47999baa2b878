package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.service.StreamingService
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.FeatureName

import dto.ChatStream

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Chunks with null content are dropped.
 */
internal suspend fun GeniusUrlSummarizationRemoteManager.sendUrlToSummarizeRemote(body: String) =
    urlSummarizationService.summarize(
        body = body,
        backend = "/summary/url",
        feature = FeatureName.SUMMARIZE_URL,
    ).map { json.decodeFromString(ChatStream.serializer(), it) }.mapNotNull { it.content }

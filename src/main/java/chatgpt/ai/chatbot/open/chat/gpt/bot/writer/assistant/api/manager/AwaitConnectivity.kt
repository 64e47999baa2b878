/*
 * Suspends until the network checker's state flow emits AVAILABLE, then stops collecting and
 * returns that state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.NetworkState
import kotlinx.coroutines.flow.first

internal suspend fun ChatHistoryPoller.awaitConnectivity(): NetworkState = networkChecker.networkStates.first { it == NetworkState.AVAILABLE }

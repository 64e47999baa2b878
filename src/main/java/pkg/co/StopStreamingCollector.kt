/*
 * Casts the provider to ApiKeyProviderImpl to read the current request id, then emits that id on
 * the shared stop-signal flow.
 */
package pkg.co

import provider.ApiKeyProvider
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ApiKeyProviderImpl
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun stopStreaming(
    apiKeyProvider: ApiKeyProvider,
    stopSignal: MutableSharedFlow<String>
) {
    val requestId = (apiKeyProvider as ApiKeyProviderImpl).getRequestId()
    stopSignal.emit(requestId)

}

/*
 * Fetches the assistants config string for a key from the remote config API, off the caller's
 * thread.
 */
package pkg.ai

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.RemoteConfigApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AssistantsConfigRemoteDatasource.getRemoteConfig(key: String): String {
return withContext(Dispatchers.IO) {
// The cast throws ClassCastException unless configApi is a RemoteConfigApi.
configApi.let { api ->
(api as RemoteConfigApi).fetchAssistantsConfig(key)
}
}
}

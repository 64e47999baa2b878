/*
 * Fetches the discover config string for a key from the remote config API, off the caller's
 * thread.
 */
package pkg.ak

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.RemoteConfigApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiscoverConfigRemoteDatasource.getRemoteConfig(key: String): String {
return withContext(Dispatchers.IO) {
// The cast throws ClassCastException unless configApi is a RemoteConfigApi.
configApi.let { api ->
(api as RemoteConfigApi).fetchDiscoverConfig(key)
}
}
}

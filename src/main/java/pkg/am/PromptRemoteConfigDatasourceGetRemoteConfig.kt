/*
 * Fetches the prompt config string for the device's default language from the remote config API on
 * the IO dispatcher.
 */
package pkg.am

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.RemoteConfigApi
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PromptRemoteConfigDatasource.getRemoteConfig(): String {
return withContext(Dispatchers.IO) {
// The language code, such as "en", is read from Locale.getDefault() on each call.
configApi.let { api ->
(api as RemoteConfigApi).fetchPromptConfig(Locale.getDefault().language)
}
}
}

/*
 * Fetches a MetaResponse for the given content through MetaApi on the IO dispatcher, passing the
 * call through runResultIC and unwrap.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.remote.meta

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MetaApi
import unnamed.MetaResponse
import unnamed.runResultIC
import unnamed.unwrap

class MetaRemoteDatasource(
 private val dataSource: MetaApi
 ) {

  suspend fun getMeta(content:String): MetaResponse {
   return withContext(Dispatchers.IO) {
    runResultIC {
     // Only content varies between calls; the other two arguments are fixed.
     dataSource.fetchMeta("ChatboxAndroid", content, "1")
    }.unwrap()
   }
  }
 }

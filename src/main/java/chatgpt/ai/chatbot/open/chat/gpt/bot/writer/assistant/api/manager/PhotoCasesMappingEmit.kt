/*
 * Sends a single null value into the wrapped mapping collector when emit runs.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import J2.MappingFlowCollector

class PhotoCasesMappingEmit(private val `$this`: MappingFlowCollector) {
  suspend fun emit() {
    this.`$this`.emit(null)
  }
}

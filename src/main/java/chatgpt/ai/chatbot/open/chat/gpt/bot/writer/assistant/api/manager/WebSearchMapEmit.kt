/*
 * Sends one null value to the wrapped map collector when emit is called.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import g2.MapFlowCollector

class WebSearchMapEmit(private val `$this`: MapFlowCollector) {
  suspend fun emit() {
    this.`$this`.emit(null)
  }
}

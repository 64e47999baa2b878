/*
 * Each emit call sends one null value into the wrapped collector.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager

import D4.FlowCollector

class WebSearchMapSecondEmit(private val `$this`: FlowCollector<Any?>) {
  suspend fun emit() {
    this.`$this`.emit(null)
  }
}

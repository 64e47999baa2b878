/*
 * Returns true only when both readiness flags are true, without ever suspending.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.splash

internal object ContentReadyCombiner {
    suspend fun combine(stringsReady: Boolean, webConfigReady: Boolean): Boolean =
        stringsReady && webConfigReady
}

/*
 * Returns a suspend block that, once run, casts the provider to AssistantRepository and resets the
 * given assistant's conversations there.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.AssistantRepository
import kotlinx.coroutines.CoroutineScope

internal fun AssistantSelectionViewModel.deleteAssistantAction(assistantId: String): suspend CoroutineScope.() -> Unit = {
    (assistantDataProvider as AssistantRepository).resetAllConversation(assistantId)
}

/*
 * Resets the music chat: logs a no-action analytics event unless isClosing is already set, clears
 * the task repository, then empties the chat input.
 */
package pkg.bn

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.TaskRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.manager.ChatInputState
import pkg.e.MusicGenerationActionEvent.Action
import Y1.SourceEvent
import O1.AnalyticsLogger
import p2.MusicGenerationAnalytics

suspend fun MusicGenerationChatViewModel.closeChat() {
    if (!isClosing.get()) {
        val tracker = analyticsTracker as MusicGenerationAnalytics
        (tracker.logger as AnalyticsLogger).logEvent(
            SourceEvent(Action.WithoutAction)
        )
    }
    val taskRepository = musicTaskInteractor.taskRepository as TaskRepository
    taskRepository.clear()
    val chat = chatInput as ChatInputState
    // Empty text with both selection ends at 0 leaves the cursor at the start before clear() runs.
    chat.inputText = ""
    chat.selectionStart = 0
    chat.selectionEnd = 0
    chat.clear()
}

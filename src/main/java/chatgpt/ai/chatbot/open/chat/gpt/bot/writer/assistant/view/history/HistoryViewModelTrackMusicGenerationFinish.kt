/*
 * Logs a music generation finish only when a task has reached EXTRAS_LOADED or API_FAILED. It
 * looks up the task's chat and music session to report the style and prompt.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TaskStatus
import model.ChatTask

internal suspend fun HistoryViewModel.trackMusicGenerationFinish(task: ChatTask?) {
    task ?: return
    if (task.status != TaskStatus.EXTRAS_LOADED && task.status != TaskStatus.API_FAILED) return

    // A missing task chat or session ends here silently, so no finish event is logged.
    val chatId = musicTrackInteractor.findChatId(task.id) ?: return
    val session = musicTrackInteractor.findSession(chatId) ?: return

    // The third argument is true for EXTRAS_LOADED and false for API_FAILED; the fourth is always
    // true.
    musicAnalytics.trackFinish(
        session.style,
        session.prompt,
        task.status == TaskStatus.EXTRAS_LOADED,
        true,
    )
}

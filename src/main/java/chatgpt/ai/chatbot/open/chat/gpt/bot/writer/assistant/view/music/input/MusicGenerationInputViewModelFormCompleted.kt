/*
 * Decides whether the music generation form is complete and re-evaluates the check each time any
 * of the three input flows emits, once all three have emitted.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Duration
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

private fun musicGenerationFormCompleted(
    genre: Genre,
    duration: Duration,
    prompt: String,
): Boolean {
    // Needs a genre other than None and a prompt with a non-whitespace character; a prompt of only
    // spaces gives false.
    return genre != Genre.None && prompt.isNotBlank()
}

/** The form's completeness as the three fields change (the view model's formCompleted). */
fun formCompletedFlow(genre: Flow<Genre>, duration: Flow<Duration>, prompt: Flow<String>): Flow<Boolean> =
    combine(genre, duration, prompt) { g, d, p -> musicGenerationFormCompleted(g, d, p) }

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Duration
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.music.input.model.Genre

private fun musicGenerationFormCompleted(
    genre: Genre,
    duration: Duration,
    prompt: String,
): Boolean {
    // Duration is not checked, and a prompt of only spaces counts as empty.
    return genre != Genre.None && prompt.isNotBlank()
}

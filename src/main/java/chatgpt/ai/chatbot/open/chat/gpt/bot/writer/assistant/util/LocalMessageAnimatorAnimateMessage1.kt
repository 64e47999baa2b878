package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal suspend fun LocalMessageAnimator.animateMessage(
    userMessage: String,
) = flow {
    val outputs = mutableListOf<String>()
    var current = ""
    // The empty string comes first, so an 11-character message emits four states (0, 5, 10 and 11
    // characters), each shown for 30 ms.
    outputs += current

    // The message is revealed five characters at a time
    val chunks = userMessage.chunked(5)

    chunks.forEach { chunk ->
        current += chunk
        outputs += current
    }

    outputs.forEach { text ->
        emit(text)
        delay(30)
    }
}.catch {
    // On failure the whole message is shown at once
    emit(userMessage)
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.firebase.FirebaseRemoteConfigSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Shows a prepared bot message (a prompt's next question) as a typed answer: each value is the whole
 * text so far, one word more each time. Built with the remote config source, as the app's DI gives it.
 */
class ChatStreamHelper(private val remoteConfig: FirebaseRemoteConfigSource) {
    fun communicateWithBot(text: String): Flow<String> = flow {
        val words = text.split(" ")
        for (count in 1..words.size) {
            emit(words.take(count).joinToString(" "))
            delay(30)
        }
    }
}

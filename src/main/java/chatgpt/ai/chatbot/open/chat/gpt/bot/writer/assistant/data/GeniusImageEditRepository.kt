package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.ImageEditLocalDataSource
import kotlinx.coroutines.CoroutineScope

// Started from the repository's init block to prepare the local edit data.
internal suspend fun CoroutineScope.runGeniusImageEditInit(localDataSource: ImageEditLocalDataSource) {
    // Suspends the calling coroutine until initialize returns; the CoroutineScope receiver itself
    // is never used here.
    localDataSource.initialize()
}

/*
 * Suspends the caller for the duration of one call on the passed snackbarHostState.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo

import androidx.compose.material3.j

internal suspend fun awaitSnackbar(snackbarHostState: j) {
    snackbarHostState.c()
}

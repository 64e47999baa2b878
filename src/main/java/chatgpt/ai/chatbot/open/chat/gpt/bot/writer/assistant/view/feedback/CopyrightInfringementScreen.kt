package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.feedback

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears the copied flag three seconds after it was set
internal suspend fun resetCopyState(copied: MutableState<Boolean>) {
    // When not copied, no timer starts.
    if (copied.value) {
        delay(3000)
        copied.value = false
    }
}

/** The effect block of the copy state, for the sheet's LaunchedEffect keyed on the flag. */
fun resetCopyStateEffect(copied: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = { resetCopyState(copied) }

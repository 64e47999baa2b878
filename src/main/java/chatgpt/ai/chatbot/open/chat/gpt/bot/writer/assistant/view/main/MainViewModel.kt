package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.main

import androidx.lifecycle.ViewModel
import attachment.AttachedFile
import kotlinx.coroutines.flow.MutableStateFlow
import message.TextMessage

/**
 * The main screen's state its tab screens share (scoped to the tab host): the chat whose screen is
 * showing, the files attached for the next message, a message handed to the chat tab, and whether a tab screen is on screen.
 */
class MainViewModel : ViewModel() {
    val activeChatId = MutableStateFlow<Long?>(null)
    val attachedFiles = MutableStateFlow<List<AttachedFile>>(emptyList())
    val screenResumed = MutableStateFlow(false)
    val screenViewAlive = MutableStateFlow(false)

    /** A message a tab screen hands to the chat tab, which sends it when it opens. */
    val pendingMessage = MutableStateFlow<TextMessage?>(null)

    /** Up to two files are attached at a time; the newest replace the oldest. */
    fun attachFiles(files: List<AttachedFile>) {
        attachedFiles.value = (attachedFiles.value + files).takeLast(2)
    }

    fun onScreenResumed() {
        screenResumed.value = true
        screenViewAlive.value = true
    }

    fun onScreenPaused() {
        screenResumed.value = false
    }

    fun onViewDestroyed() {
        screenViewAlive.value = false
    }

    fun onScreenDestroyed() {
        activeChatId.value = null
    }
}

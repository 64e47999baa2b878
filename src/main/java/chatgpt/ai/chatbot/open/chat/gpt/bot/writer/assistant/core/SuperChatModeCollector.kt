package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.SuperchatMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.SuperchatRepository

/**
 * The superchat mode a chat screen asks in: the one selected in the switcher, followed into the screen's own
 * state. (SuperChatModeCollector.java beside it is another version's rendering, on classes not in the tree.)
 */
class SuperChatModeCollector(private val repository: SuperchatRepository) {

    val superChatModeState: Flow<SuperchatMode?> get() = repository.superchatMode

    fun startCollecting(target: MutableStateFlow<SuperchatMode?>, scope: CoroutineScope) {
        superChatModeState.onEach { target.value = it }.launchIn(scope)
    }
}

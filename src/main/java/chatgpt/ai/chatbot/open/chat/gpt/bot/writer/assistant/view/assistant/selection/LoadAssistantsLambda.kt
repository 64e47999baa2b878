package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.selection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import unnamed.ChatItem

// Pushes every new assistant list into the screen state.
internal fun AssistantSelectionViewModel.publishAssistants(itemsFlow: Flow<List<ChatItem>>): Flow<List<ChatItem>> =
    itemsFlow.onEach { assistantsState.submit(it) }

/*
 * Sets up the photo-cases chat from the stored action: Create starts a fresh conversation seeded
 * with a generated prompt, while Modify reopens an existing session; both then attach any given
 * file paths.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.chat

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.photocases.PhotoCasesChatAction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun PhotoCasesChatViewModel.handleChatAction() {
    when (val action = chatData.action) {
        is PhotoCasesChatAction.Create -> {
            resetChatConversation()
            val prompt = chatRepository.createPhotoCases(action.type)
            _uiState.update { it.copy(initialText = prompt?.text) }
            uploadFiles(chatData.paths?.filterNotNull())
        }

        is PhotoCasesChatAction.Modify -> {
            selectedChatId.emit(action.sessionId)
            selectChat(action.sessionId)
            _uiState.update { it.copy(initialText = null) }
            uploadFiles(chatData.paths?.filterNotNull())
            // Launched separately so handleChatAction returns without waiting for the reopened
            // session's generation result.
            viewModelScope.launch {
                observeGenerationResult(action.sessionId)
            }
        }
    }
}

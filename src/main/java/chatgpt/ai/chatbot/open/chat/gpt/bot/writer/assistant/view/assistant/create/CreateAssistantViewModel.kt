/*
 * Holds the create-assistant form as a single immutable state that each pick replaces. Each click
 * handler rebuilds the state with one field swapped and the other three copied over. The screen
 * reads the state, one-off events and saved-assistant ids through read-only views of the mutable
 * flows.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create

import androidx.lifecycle.ViewModel
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistAvatar
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistBehaviour
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.model.CustomAssistRelationship
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AnalyticsClient
import unnamed.AssistantsRepository
import unnamed.CreateAssistantState

/**
 * The create-assistant form: one choice each of colour, avatar, behaviour and relationship, all
 * preselected, so Save always has a complete assistant to store.
 */
class CreateAssistantViewModel(
    val repository: AssistantsRepository,
    val analytics: AnalyticsClient,
) : ViewModel() {

    /**
     * The constructor's argument order is avatar, behaviour, relationship, colour, and each click
     * handler must keep that order.
     */
    val _uiState = MutableStateFlow(
        CreateAssistantState(
            CustomAssistAvatar.FEMALE_18_25,
            CustomAssistBehaviour.Friendly,
            CustomAssistRelationship.Friend,
            CustomAssistColor.Color1,
        ),
    )
    val uiState = _uiState.asStateFlow()

    /**
     * With the default settings there is no replay and no buffer, so an event emitted while
     * nothing collects is dropped.
     */
    val _events = MutableSharedFlow<CreateAssistantEvent>()
    val events = _events.asSharedFlow()

    /** Emits the id of each saved assistant. */
    val _navigation = MutableSharedFlow<String>()
    val navigation = _navigation.asSharedFlow()

    /**
     * update retries until its write lands, so concurrent picks don't drop each other's fields.
     * For example, onColorClick(c) on the initial state gives (FEMALE_18_25, Friendly, Friend, c).
     */
    fun onColorClick(color: CustomAssistColor) = _uiState.update { CreateAssistantState(it.avatar, it.behaviour, it.relationship, color) }

    fun onAvatarClick(avatar: CustomAssistAvatar) = _uiState.update { CreateAssistantState(avatar, it.behaviour, it.relationship, it.color) }

    fun onBehaviourClick(behaviour: CustomAssistBehaviour) = _uiState.update { CreateAssistantState(it.avatar, behaviour, it.relationship, it.color) }

    fun onRelationshipClick(relationship: CustomAssistRelationship) = _uiState.update { CreateAssistantState(it.avatar, it.behaviour, relationship, it.color) }
}

sealed class CreateAssistantEvent {
    /**
     * The flag says whether the loader should be shown or hidden.
     */
    data class ShowLoading(val isLoading: Boolean) : CreateAssistantEvent()
}

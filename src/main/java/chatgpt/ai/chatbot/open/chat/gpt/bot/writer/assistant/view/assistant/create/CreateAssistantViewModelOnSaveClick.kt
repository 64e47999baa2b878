/*
 * Saves the current selection as a new assistant under a random UUID and puts the chosen color,
 * gender, age, behaviour and relationship into an analytics event. It then emits the id from the
 * repository, which the fragment uses to open that assistant.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.UUID
import unnamed.FlagOption

internal fun CreateAssistantViewModel.onSaveClick() {
    viewModelScope.launch {
        val state = _uiState.value
        val id = repository.saveAssistant(state.color, state.avatar, state.behaviour, state.relationship, UUID.randomUUID().toString())
        val event = FlagOption("create_custombot", false)
        event.params["Color"] = state.color.name
        event.params["Gender"] = state.avatar.gender.value
        event.params["Age"] = state.avatar.age.text
        event.params["Behaviour"] = state.behaviour.key
        event.params["Relationship"] = state.relationship.key
        analytics.trackIfConsented(event)
        // The id is emitted last, so navigation only happens once saving and tracking have
        // finished.
        _navigation.emit(id)
    }
}

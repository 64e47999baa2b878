package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.assistant.create

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.UUID
import unnamed.FlagOption

internal fun CreateAssistantViewModel.onSaveClick() {
    viewModelScope.launch {
        // The state is read once, so all saved fields and logged params come from the same
        // snapshot.
        val state = _uiState.value
        val id = repository.saveAssistant(state.color, state.avatar, state.behaviour, state.relationship, UUID.randomUUID().toString())
        val event = FlagOption("create_custombot", false)
        event.properties["Color"] = state.color.name
        event.properties["Gender"] = state.avatar.gender.value
        event.properties["Age"] = state.avatar.age.text
        event.properties["Behaviour"] = state.behaviour.key
        event.properties["Relationship"] = state.relationship.key
        analytics.trackIfConsented(event)
        // Navigation is emitted only after the save and the event log have run.
        _navigation.emit(id)
    }
}

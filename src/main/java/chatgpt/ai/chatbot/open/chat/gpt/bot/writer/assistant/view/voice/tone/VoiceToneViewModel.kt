package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.voice.tone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.api.manager.voice.VoiceTone
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.ChatVoiceRepository
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.VoiceToneItem
import unnamed.VoiceToneRepository
import unnamed.VoiceToneState
import unnamed.VoiceToneStateUi

/**
 * The tone sheet: the tones to choose from, the one chosen (the stored one, else the female
 * voice). While the sheet is open the voice chat pauses; confirming stores the choice, and either
 * way the sheet counts as shown.
 */
class VoiceToneViewModel(val repository: VoiceToneRepository) : ViewModel() {

    internal val _state = MutableStateFlow(VoiceToneState(VoiceTone.Female, emptyList()))

    val state = _state

    /** The rows of the sheet, the chosen one selected. */
    val dataFlow = _state.map { state ->
        VoiceToneStateUi(ArrayList(state.tones.map { VoiceToneItem(it, it == state.selectedTone) }))
    }

    init {
        (repository as ChatVoiceRepository).isToneSheetOpen.value = true
        loadTones()
        viewModelScope.launch { observeSelectedTone() }
    }

    /** The confirm button: the chosen tone is stored. */
    fun onConfirm() {
        viewModelScope.launch(NonCancellable) {
            saveVoiceTone()
            markVoiceInitialized()
        }
    }

    /** The sheet closed, confirmed or not: without a stored tone the female voice is kept. */
    fun onDismiss() {
        viewModelScope.launch(NonCancellable) {
            dismissVoiceTone()
            markVoiceInitialized()
            (repository as ChatVoiceRepository).isToneSheetOpen.value = false
        }
    }
}

/*
 * Backs a model picker dialog by joining the repository's available models, the pending selection
 * and the subscription state into a list of display items. The pending selection starts from the
 * repository's stored id, and setSelection changes it locally without storing it. saveSelection
 * then either stores it through the repository or, for a pro model while unsubscribed, hands it
 * back through selectionResult instead. In both cases it then hides the switcher.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.pro

import analytics.AnalyticsManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.GeniusGptModelRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.SubscriptionChecker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.GptModelItem

class GptModelSelectionDialogViewModel(
    private val repository: GeniusGptModelRepository,
    private val subscriptionChecker: SubscriptionChecker,
    private val analytics: AnalyticsManager
) : ViewModel() {

    private val selectedModel: MutableStateFlow<GptModel?> = MutableStateFlow(null)
    private val availableModels = repository.availableModels
    val switcherVisible = MutableStateFlow(false)

    // Emits the chosen model when it needs a subscription, or null once the selection was stored.
    val selectionResult = MutableSharedFlow<GptModel?>()

    /**
     * Recomputed whenever any of the three flows emits, so a subscription change or a new
     * selection rebuilds every item.
     */
    val models = combine(
        availableModels,
        selectedModel,
        subscriptionChecker.isSubscribedFlow
    ) { options, selected, isSubscribed ->
        options.mapNotNull { option ->
            val isSelected = option.model == selected
            // A pro option for an unsubscribed user is locked; a subscriber or a non-pro option is
            // never locked.
            val isLocked = !isSubscribed && option.isPro
            val model = option.model
            val group = model.group
            // Icon and description resources per model group; some groups have no entry.
            when (group.ordinal) {
                0 -> GptModelItem(2131231173, group.title(), 2132017540, isSelected, model, isLocked)
                1 -> GptModelItem(2131231174, group.title(), 2132017542, isSelected, model, isLocked)
                2 -> GptModelItem(2131231175, group.title(), 2132017544, isSelected, model, isLocked)
                // These groups map to null, so mapNotNull drops their options from the list
                // entirely.
                3, 6, 7 -> null
                4 -> GptModelItem(2131231183, group.title(), 2132017289, isSelected, model, isLocked)
                5 -> GptModelItem(2131231208, group.title(), 2132017290, isSelected, model, isLocked)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    init {
        viewModelScope.launch {
            // Ids that fromId cannot resolve are skipped, leaving the previous selection in place.
            repository.selectedModelId.collectLatest { id ->
                val model = GptModel.fromId(id)
                if (model != null) {
                    selectedModel.update { model }
                }
            }
        }
    }

    fun setSelection(selection: GptModel?) {
        viewModelScope.launch {
            selectedModel.update { selection }
        }
    }

    fun setSwitcherVisible(visible: Boolean) {
        viewModelScope.launch {
            switcherVisible.update { visible }
        }
    }

    fun saveSelection() {
        viewModelScope.launch {
            val model = selectedModel.value
            if (model != null) {
                // Takes one snapshot of the current options; a model absent from them yields null
                // and is stored like a non-pro one.
                val option = availableModels.first().firstOrNull { it.model == model }
                if (option != null && option.isPro && !subscriptionChecker.isSubscribed()) {
                    analytics.logProModelSelected(model)
                    selectionResult.emit(model)
                } else {
                    repository.selectModel(model.id)
                    selectionResult.emit(null)
                }
            }
            // Runs after either emit and also when nothing was selected, so the switcher ends
            // hidden whether or not anything was stored.
            switcherVisible.update { false }
        }
    }
}

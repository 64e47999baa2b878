/*
 * Turns the memory repository's data into state for the manage-memory screen. Creating the view
 * model starts one load and three collectors in viewModelScope. They write the entry groups and
 * hint flag into mutableUiState and the sync flag into isSyncing, which the screen reads through
 * uiState and isSyncing. Load failures set showError in the state, while sync failures go out once
 * as a ShowError event on effectFlow.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.manage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.tracker.MemoryTracker
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.MemoryRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.MemoryLocalDataSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MemoryAnalytics
import unnamed.MemoryUiState
import unnamed.ShowError
import unnamed.ScreenEvent

class ManageMemoryViewModel(
    internal val memoryRepository: MemoryRepository,
    internal val tracker: MemoryAnalytics,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read once at construction from the saved state, and null when the key is not present.
     */
    val initialCategoryTag: String? =
        if (savedStateHandle.contains("initialCategoryTag")) {
            savedStateHandle.get<String>("initialCategoryTag")
        } else {
            null
        }

    internal val mutableUiState =
        MutableStateFlow(MemoryUiState(categorizedEntries = emptyList()))
    val uiState = mutableUiState.asStateFlow()

    internal val effects = Channel<ScreenEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, so an error event is consumed once and
     * not replayed to a later collector.
     */
    val effectFlow = effects.receiveAsFlow()

    /**
     * Mirrors the local data source's syncInProgress flag through the collector started in init.
     */
    val isSyncing = MutableStateFlow(false)

    init {
        // The loaded list is discarded here, because entries reach the screen through the
        // observeMemoryEntries collector below. This call only turns a failed load into showError.
        initialLoad()

        memoryRepository.localDataSource.syncInProgress
            .onEach { syncInProgress ->
                isSyncing.update { syncInProgress }
            }
            .launchIn(viewModelScope)

        memoryRepository
            .observeMemoryEntries()
            .onEach { memories ->
                mutableUiState.update {
                    // Groups with the same title and the same source texts collapse to the first
                    // one, and then empty groups are dropped. For example, ("Work",[a]),
                    // ("Work",[a]) and ("Home",[]) leave only ("Work",[a]).
                    it.copy(
                        categorizedEntries = makeCategorizedMemories(memories)
                            .distinctBy { it.categoryTitle to it.categorizedEntries.map { it.sourceText } }
                            .filter { it.categorizedEntries.isNotEmpty() }
                    )
                }
                // The screen's cards, and whether there is anything to delete.
                MemoryEntriesMapper(this)(memories)
                ManageMemoryEnabledCollector(this)(memories.isEmpty())
            }
            .launchIn(viewModelScope)

        // The hint shows unless the dismissed key is stored as true, so a missing key (null) still
        // shows it.
        memoryRepository.localDataSource.dataStore.data
            .onEach { preferences ->
                mutableUiState.update { it.copy(hintVisible = preferences[MemoryLocalDataSource.manageMemoryHintDismissedKey] != true) }
            }
            .launchIn(viewModelScope)
    }

    private fun initialLoad() {
        viewModelScope.launch {
            runCatching { memoryRepository.getMemoryEntries() }
                .onFailure { e ->
                    tracker.trackError(e.toString(), MemoryTracker.Stage.View)
                    mutableUiState.update {
                        it.copy(showError = true)
                    }
                }
        }
    }

    /**
     * Suspends while the repository syncs. On a failed Result it records the error and sends
     * ShowError, which can suspend if the channel's buffer is full.
     */
    suspend fun syncMemory() {
        memoryRepository.syncMemory()
            .onFailure { e ->
                tracker.trackError(e.toString(), MemoryTracker.Stage.Apply)
                effects.send(ShowError(R.string.history_messages_loading_error_description))
            }
    }
}

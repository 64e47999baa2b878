/*
 * Builds the memory settings screen state from the enabled flag and the premium status, exposed as
 * a StateFlow owned by the view model's scope. Each time either input flow emits, premium status
 * is read again from the manager rather than taken from the emitted premium value. Before the
 * first combined emission, the state shows memory off with the manager's current premium flag.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.memory.settings

import androidx.lifecycle.viewModelScope
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.billing.PremiumStatus
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.GeniusPremiumManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import unnamed.UserMemoryState
import unnamed.isPremium

/**
 * A pure mapping in which the premium flag is reduced to the Boolean that isPremium() returns for
 * the given status.
 */
internal fun mapUserMemoryState(
    enabled: Boolean,
    premiumStatus: PremiumStatus
): UserMemoryState {
    return UserMemoryState(
        enabled,
        premiumStatus.isPremium(),
    )
}

/** The screen's state from the memory-active flow and the premium flow (5 s grace after the screen stops). */
internal fun userMemoryStateFlow(
    viewModel: UserMemoryViewModel,
    memoryActive: Flow<Boolean>,
    premiumManager: GeniusPremiumManager,
): StateFlow<UserMemoryState> = combine(memoryActive, premiumManager.isPremiumFlow) { enabled, _ ->
    mapUserMemoryState(enabled, premiumManager.getPremiumStatus())
}.stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5000L), UserMemoryState(false, premiumManager.isPremium()))

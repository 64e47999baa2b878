/*
 * Mirrors the main view model's user input style state onto the DiscoverFragment's user input
 * view, reapplying every flag and icon action on each new state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private suspend fun userInputStyleLauncher(scope: CoroutineScope, view: DiscoverFragment) {
    scope.launch {
        // Runs until the scope is cancelled; collectLatest drops handling of a stale state if a
        // newer one arrives before it finishes.
        view.mainViewModel.userInputStyleState.collectLatest { state ->
            view.viewBinder.userInputView.apply {
                setStyleButtonVisible(state.styleButtonVisible)
                setHasModelSwitcher(state.hasModelSwitcher)
                setHasImageSettingsSwitcher(state.hasImageSettingsSwitcher)
                setHasVoiceModeButton(state.hasVoiceModeButton)
                setCollapsedIconAction(state.collapsedIconAction)
                setExpandedIconAction(state.expandedIconAction)
                setInputStartButtonVisible(state.inputStartButtonVisible)
            }
        }
    }
}

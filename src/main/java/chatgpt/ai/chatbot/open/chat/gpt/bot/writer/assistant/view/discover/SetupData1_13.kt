/*
 * Pushes each superchatSwitcherState value to the input view through setupData1_13_1, and the
 * newest value wins.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DiscoverFragment.setupData1_13() {
    mainViewModel.superchatSwitcherState.collectLatest { state ->
        setupData1_13_1(state)
    }
}

/*
 * Forwards keyboard visibility to setupData1_11_1; collectLatest cancels an unfinished call,
 * including its 300 ms delay, when visibility changes again.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DiscoverFragment.setupData1_11() {
    discoverViewModel.isKeyboardVisible.collectLatest { bool ->
        setupData1_11_1(bool)
    }
}

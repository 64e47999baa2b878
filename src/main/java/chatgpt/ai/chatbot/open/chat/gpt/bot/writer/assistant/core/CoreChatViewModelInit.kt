/*
 * Sets the feature hint's visibility once, from a remote flag and a boolean read from the
 * preferences data store.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.HomeViewModelHolder

import config.GeniusStorytellingRepository

import flowops.MappedFlow

import kotlinx.coroutines.flow.first

internal object CoreChatViewModelInit {
    /**
     * first() reads a single data store emission and stops, so later preference changes do not
     * update the hint; a false remote flag skips the read entirely.
     */
    suspend fun run(viewModel: CoreChatViewModel) {
        // 仅当远程开关开启且本地存储的标记为 false 时为 true
        viewModel.isFeatureHintVisible.value = viewModel.remoteConfig().flags.isEnabled(GeniusStorytellingRepository.FEATURE_FLAG_KEY) && !(MappedFlow((viewModel.preferencesRepository() as HomeViewModelHolder).localStorage.dataStore.data, 25).first() as Boolean)
    }
}

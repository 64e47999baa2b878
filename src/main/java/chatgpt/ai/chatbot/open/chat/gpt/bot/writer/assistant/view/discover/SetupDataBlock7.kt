/*
 * Handles each music generation navigation event by its ordinal: 0 shows the music generation UI,
 * 1 opens the current task, and 2 goes to settings. With collectLatest, a newer event cancels any
 * handling that is still running.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.util.ChatNavigationUtils
import kotlinx.coroutines.flow.collectLatest
import kotlin.NoWhenBranchMatchedException
import navigation.NavControllerExt
import ui.UiActions

/** block7: music generation navigation events from the view model, dispatched by ordinal. */
internal suspend fun DiscoverFragment.setupDataBlock7() {
    discoverViewModel.musicGenerationNavigation.collectLatest { event ->
        when (event.ordinal) {
            0 -> {
                UiActions.musicGeneration.show(viewBinding3.root, discoverViewModel.musicGenerationState())
            }
            1 -> {
                // If there is no current task or its taskId is null, the event is dropped.
                // Otherwise selectTask runs before onNavigateClick.
                val taskId = discoverViewModel.currentTask.value?.taskId ?: return@collectLatest
                discoverViewModel.selectTask(taskId)
                discoverViewModel.onNavigateClick(taskId)
            }
            2 -> {
                // When no NavController is found, the event is ignored.
                ChatNavigationUtils.findNavControllerOrNull(this@setupDataBlock7)?.let { navController ->
                    NavControllerExt.navigate(R.id.action_discoverFragment_to_settingsFragment, navController, null)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

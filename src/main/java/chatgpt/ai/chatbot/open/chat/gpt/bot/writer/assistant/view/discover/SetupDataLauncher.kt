/*
 * Starts a DiscoverFragment's three data setup branches as sibling coroutines in the given scope,
 * so they run concurrently and none waits for another.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.discover

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun setupDataLauncher(scope: CoroutineScope, view: DiscoverFragment) {
    scope.launch { view.setupDataBranchOne() }
    scope.launch { view.setupDataBranchTwo() }
    scope.launch { view.setupDataBranchThree() }
}

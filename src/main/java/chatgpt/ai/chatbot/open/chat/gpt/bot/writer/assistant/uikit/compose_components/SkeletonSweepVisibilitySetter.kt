/*
 * Marks a skeleton sweep as visible by setting its observable Boolean state to true.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.uikit.compose_components

import unnamed.ObservableState

class SkeletonSweepVisibilitySetter(private val visibleState: ObservableState<Boolean>) {

    suspend fun setVisible() {
        visibleState.value = true
    }
}

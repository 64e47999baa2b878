/*
 * Stores the current UI state's tab at the stored index as the selected tab.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.prompts

class PromptsViewModelTabSelected(
    private val viewModel: PromptsViewModel,
    private val index: Int
) {
    fun invoke() {
        // An out-of-range index, such as 3 with two tabs, sets null.
        viewModel.selectedTab = viewModel.promptStateUi.value.tabs.getOrNull(index)
    }
}

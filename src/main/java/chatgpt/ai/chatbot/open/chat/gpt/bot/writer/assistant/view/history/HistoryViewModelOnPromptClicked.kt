package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.history

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.analytic.event.prompt.Source
import kotlinx.coroutines.flow.first

internal suspend fun HistoryViewModel.onPromptClicked(chatId: Long) {
    val promptId = promptRepository.getPromptId(chatId)
    val prompt = promptRepository.getPrompt(promptId)
    // Reads one snapshot of the categories. If the map is empty, no click is logged.
    val map = promptRepository.observeCategories().first()

    // Category holding the prompt, or the first one if none does
    val category = map.entries.firstOrNull { (_, prompts) -> prompts.find { it.id == promptId } != null }
        ?: map.entries.firstOrNull() ?: return

    val categoryName = category.key.name
    val promptTitle = prompt.title
    val promptIdString = prompt.id.toString()

    // Source.History marks this click as coming from the history screen.
    promptAnalytics.logPromptClick(
        category = categoryName,
        promptTitle = promptTitle,
        promptId = promptIdString,
        source = Source.History,
    )
}

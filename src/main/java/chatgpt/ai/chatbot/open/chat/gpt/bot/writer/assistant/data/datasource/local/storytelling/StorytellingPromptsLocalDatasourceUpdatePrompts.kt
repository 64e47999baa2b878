/*
 * Checks raw prompt JSON with parsePrompts before saving it as one PromptEntity.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import database.PromptEntity

// Stores the JSON only when it parses successfully.
internal suspend fun StorytellingPromptsLocalDatasource.updatePrompts(promptCategoriesJson: String) {
    val promptCategoriesParsingResult = kotlin.runCatching {
        parsePrompts(promptCategoriesJson)
    }
    // A thrown exception and a null parse result both count as failure, so nothing is written.
    if (promptCategoriesParsingResult.getOrNull() != null) {
        promptDatabase.replaceAllPrompts(PromptEntity(0, promptCategoriesJson))
    }
}

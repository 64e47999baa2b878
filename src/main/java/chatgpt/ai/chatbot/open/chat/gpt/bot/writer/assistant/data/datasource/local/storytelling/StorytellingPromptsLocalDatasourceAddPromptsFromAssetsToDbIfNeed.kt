/*
 * Seeds an empty prompt database from the bundled asset JSON and returns the prompts parsed from
 * that JSON.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.storytelling

import model.StoryPrompt

internal suspend fun StorytellingPromptsLocalDatasource.addPromptsFromAssetsToDbIfNeed(): List<StoryPrompt>? {
    val promptFromDbList = promptDatabase.selectAllPrompts()
    if (promptFromDbList.isEmpty()) {
        val inputStream = context.assets.open(assetFileName)
        val promptFromAssetJson = inputStream.bufferedReader().use { it.readText() }
        updatePrompts(promptFromAssetJson)
        return parsePrompts(promptFromAssetJson)
    } else {
        // An already filled database yields an empty list, not its stored prompts.
        return emptyList()
    }
}

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts

import unnamed.ImagePrompts as ImagePromptsResult

// Seeds the database from the bundled assets only while it holds no prompts yet.
suspend fun ImagePromptsConfigLocalDatasource.addPromptsFromAssetsToDbScope(): ImagePromptsResult {
    val prompts = imagePromptsDao.getAllPrompts()
    // A database that is already seeded returns an empty result, not its stored prompts.
    if (prompts.isNotEmpty()) return ImagePromptsResult(emptyList())

    val assetList = readPrompt()
    insertPrompt(assetList)
    // The result is parsed from the asset text just inserted.
    return readRemotePrompt(assetList)
}

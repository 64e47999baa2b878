package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.datasource.local.imageprompts

// Stores the new config only when it can be parsed; a failure leaves the database untouched.
suspend fun ImagePromptsConfigLocalDatasource.updateRemotePromptsScope(
    prompt: String,
) {
    runCatching {
        // The parsed result is discarded and only checks validity; exceptions are swallowed.
        readRemotePrompt(prompt)
    }.onSuccess {
        imagePromptsDao.clearAndInsert(prompt)
    }
}

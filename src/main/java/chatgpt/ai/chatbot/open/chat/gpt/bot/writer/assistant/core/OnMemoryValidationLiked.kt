/*
 * Calls validate on the validator held in the current memory-validation state.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.core

internal suspend fun CoreChatViewModel.onMemoryValidationLiked() {
    _memoryValidation.value.validator.validate()
}

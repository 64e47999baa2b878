package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data

/** One prompt of the image prompts config, with the text the input is pre-filled with. */
data class ImagePromptModel(val text: String, val preFilledInput: String)

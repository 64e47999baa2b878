package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.edit.model

/** An edit asked for from a chat's image by its prompt alone (the assistant chat's rows): no style or mask. */
fun EditImageData(prompt: String, isFromChat: Boolean): EditImageData = EditImageData(0L, prompt, null, 0, "")

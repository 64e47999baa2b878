package icons

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R
import model.Assistant

/** The icon of one of the app's assistants in the given icon set. */
fun assistantIconRes(assistant: Assistant, complete: Boolean): Int =
    R.drawable.ic_assistant

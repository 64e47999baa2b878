package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormEvents

/** The logo form's chat was opened: the screen goes on to it. */
data class NavigateNextAction(val chatId: Long) : LogoFormEvents

package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.storytelling

/** The story chat's name for the long-tap parameters every chat shares. */
typealias LongTapParams = longtap.LongTapParams

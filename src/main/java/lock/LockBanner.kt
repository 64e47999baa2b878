package lock

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/** The paywall a locked chat opens; null for a chat that is open. */
fun BannerFromUi?.toBanner(): BannerFromUi? = this

package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.logo.LogoFormEvents

/** The logo form asks its screen to open the banner (the form is locked for a free user). */
data class BannerAction(val from: BannerFromUi) : LogoFormEvents

package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

/** The web-view banner's placement and the product the user last chose to buy on it. */
class BannerStateHolder(val banner: BannerFromUi) {
    var productId: String? = null
}

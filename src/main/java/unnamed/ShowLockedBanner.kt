/*
 * Banner event that carries a banner and optional unsent text.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi

data class ShowLockedBanner(
    val banner: BannerFromUi,
    val notSentText: String?
) : BannerEvent()

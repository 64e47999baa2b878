/*
 * Sends a ShowBanner event carrying BannerFromUi.LOCK_TREND through the view model's eventChannel.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.trend_collection.two_images

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.model.BannerFromUi
import unnamed.ShowBanner

internal suspend fun TrendsTwoImagesViewModel.showLockBanner() {
    eventChannel.send(ShowBanner(BannerFromUi.LOCK_TREND))
}

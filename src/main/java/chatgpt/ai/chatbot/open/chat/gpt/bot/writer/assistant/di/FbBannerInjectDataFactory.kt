/*
 * Registers a singleton FbBannerInjectData built on the BannerRepository, so that repository's
 * definition must be loaded too.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.di

import a4.BannerRepository
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner.injectdata.FbBannerInjectData
import org.koin.dsl.module

val fbBannerInjectDataModel = module {
    single<FbBannerInjectData> { FbBannerInjectData(get<BannerRepository>()) }
}

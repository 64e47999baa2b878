package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.data.banner.FbBannerKey

/** The banner pages: downloaded archives and the pages bundled with the app (GeniusFbBannerRepository). */
interface BannerRepository {
    suspend fun downloadAndExtractBannerArchive(url: String?): Result<Unit>

    suspend fun applyOnboardingBannerOverride(key: FbBannerKey?): FbBannerKey?

    suspend fun getBannerPath(key: FbBannerKey?): String?

    suspend fun getInBuildBannerPath(key: FbBannerKey?): String?
}

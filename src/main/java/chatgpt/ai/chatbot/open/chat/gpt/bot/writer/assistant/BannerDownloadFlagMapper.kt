/*
 * Passes the banner-loaded flag through unchanged, serving as a predicate.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant

class BannerDownloadFlagMapper {

    suspend operator fun invoke(it: Boolean): Boolean {
        return it
    }
}

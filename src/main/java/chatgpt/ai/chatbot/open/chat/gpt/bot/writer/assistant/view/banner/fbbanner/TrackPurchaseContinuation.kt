/*
 * Runs the owner's trackPurchase as a standalone suspend step.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

internal class TrackPurchaseContinuation(private val owner: FbBannerViewModel) {
    suspend fun run() {
        owner.trackPurchase()
    }
}

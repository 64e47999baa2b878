/*
 * A function object that, when invoked, asks the given full-screen fragment to download its image.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.texttoimage.fullscreen

internal class DownloadImageAction(
    private val fragment: FullScreenImageFragment,
): () -> Unit {
    override fun invoke() {
        fragment.downloadImage()
    }
}

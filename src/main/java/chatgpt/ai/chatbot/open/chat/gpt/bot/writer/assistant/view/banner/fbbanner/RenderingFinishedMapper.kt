/*
 * Combines the rendering flag with a Unit tick and returns the flag unchanged.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.view.banner.fbbanner

internal class RenderingFinishedMapper {
    suspend operator fun invoke(renderingFinished: Boolean, unit: Unit): Boolean {
        return renderingFinished
    }
}

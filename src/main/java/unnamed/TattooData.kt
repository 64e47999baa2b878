/*
 * Groups a free-text description with style, placement and color values into one value that is
 * compared, hashed and printed over all four fields.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooColor
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooPlacement
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.domain.entities.TattooStyle

class TattooData(
    val description: String,
    val style: TattooStyle,
    val placement: TattooPlacement,
    val color: TattooColor
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TattooData) return false

        if (description != other.description) return false
        if (style != other.style) return false
        if (placement != other.placement) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in the same order equals checks them, multiplying by 31 each step; equal
        // objects therefore share a hash, though different ones can still collide.
        var result = description.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + placement.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the fields in declaration order.
        return "TattooData(description=$description, style=$style, placement=$placement, color=$color)"
    }
}

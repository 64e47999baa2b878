/*
 * Describes one font resource whose resource id, style label and loading strategy are fixed,
 * leaving weight and style as its only stored fields; equals compares exactly those two.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.R

class ResourceFont(val weight: FontWeight, val style: FontStyleSpec) {

    override fun toString(): String {
        return "ResourceFont(resId=${R.font.mulish}, weight=$weight, style=Normal, loadingStrategy=Blocking)"
    }

    override fun hashCode(): Int {
        // Every instance starts from the same constant, so the hash varies only with weight.weight
        // and style.entries; two fonts with weight 700 and equal entries hash alike.
        var result = 2131296256
        result = 31 * result + weight.weight
        // the fixed style and loading strategy both hash to 0
        result = 31 * result
        result = 31 * result
        result = 31 * result + style.entries.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is ResourceFont) {
            if (weight == other.weight && style == other.style) {
                return true
            }
            return false
        } else {
            return false
        }
    }
}

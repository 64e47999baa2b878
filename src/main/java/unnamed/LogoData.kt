/*
 * Groups two text fields, specialization and company, with a color value and a style value. It
 * gives the group value equality and a readable string over all four fields.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.LogoDataDb.LogoColorDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.LogoDataDb.LogoStyleDb

class LogoData(
    val specialization: String,
    val company: String,
    val color: LogoColorDb,
    val style: LogoStyleDb
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoData) return false

        if (specialization != other.specialization) return false
        if (company != other.company) return false
        if (color != other.color) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order, multiplying by 31 each step, so the same four
        // values give the same hash and equal objects hash alike.
        var result = specialization.hashCode()
        result = 31 * result + company.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        // Fields appear in declaration order, each written as name=value.
        return "LogoDataDb(" +
                "specialization=$specialization, " +
                "company=$company, " +
                "color=$color, " +
                "style=$style" +
                ")"
    }
}

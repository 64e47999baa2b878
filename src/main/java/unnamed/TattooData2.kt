/*
 * Groups a tattoo's text description with its TattooStyleDb, TattooPlacementDb and TattooColorDb
 * selections, all required.
 */
package unnamed

import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TattooDataDb.TattooColorDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TattooDataDb.TattooPlacementDb
import chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity.TattooDataDb.TattooStyleDb

data class TattooData2(
    val description: String,
    val style: TattooStyleDb,
    val placement: TattooPlacementDb,
    val color: TattooColorDb,
) {
    override fun toString(): String =
        "TattooDataDb(description=$description, style=$style, placement=$placement, color=$color)"
}

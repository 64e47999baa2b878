/*
 * Groups the tattoo chat's three choice sets: style, placement and colour. Each constant's value
 * repeats its name, and that text is what the meta row keeps, so changing a value strands rows
 * already saved.
 */
package chatgpt.ai.chatbot.open.chat.gpt.bot.writer.assistant.db.entity

/** The stored choices of a tattoo chat (tattoo_data_* columns of ChatMetaDb, see unnamed.TattooData2). */
object TattooDataDb {
    enum class TattooStyleDb(@JvmField val value: String) {
        Minimalism("Minimalism"), OldSchool("OldSchool"), Realism("Realism"), NeaTraditional("NeaTraditional"),
        BlackWork("BlackWork"), Japanese("Japanese"), NewSchool("NewSchool"), Chicane("Chicane"), Mandala("Mandala"),
        DotWork("DotWork"),
    }

    enum class TattooPlacementDb(@JvmField val value: String) {
        Arm("Arm"), Leg("Leg"), Back("Back"), Shoulder("Shoulder"), Chest("Chest"), Neck("Neck"),
    }

    enum class TattooColorDb(@JvmField val value: String) {
        Multiple("Multiple"), Black("Black"),
    }
}
